/*
 * Carries the names for five party roles, one String each, through plain getters and setters that
 * check nothing and store any value, null included, as given.
 */
package io.dcloud.lvbao.function.law.entity;

import java.io.Serializable;

/**
 * Serializable works field by field here: every field is a String, which is itself Serializable,
 * so an instance can be written out whole.
 */
public class HighlightNameBean implements Serializable {
    private String principal;//委托人
    private String party;//当事人
    private String oppositeParty;//对方当事人
    private String thirdParty;//第三方当事人
    private String relatedParty;//关联方

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public String getThirdParty() {
        return thirdParty;
    }

    public void setThirdParty(String thirdParty) {
        this.thirdParty = thirdParty;
    }

    public String getRelatedParty() {
        return relatedParty;
    }

    public void setRelatedParty(String relatedParty) {
        this.relatedParty = relatedParty;
    }
}
