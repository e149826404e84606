/*
 * Decodes the signed-in user's profile answer. user holds a UserBean with the inner User record,
 * custom fields, role, team and scope lists and permission flags; info holds display extras such
 * as the birthday image; first is a top-level flag. Every value is read through getters only, so
 * it comes only from the parser. Name and company sit two levels down, at getUser().getUser(), and
 * any list or nested object can be null when the answer omits it.
 */
package io.dcloud.lvbao.chat.entity;

import io.dcloud.lvbao.base.entity.obj.TeamListBean;
import io.dcloud.lvbao.base.entity.res.BaseResult;

import java.util.List;
import java.util.Map;

/**
 * Extends BaseResult, so it also carries whatever result fields that parent declares.
 */
public class UserInfoRes extends BaseResult {
    private UserBean user;
    private InfoBean info;
    /**
     * Primitive boolean, so it reads false when the answer omits it.
     */
    private boolean first;

    public UserBean getUser() {
        return user;
    }

    public InfoBean getInfo() {
        return info;
    }

    public boolean isFirst() {
        return first;
    }

    /**
     * Outer profile wrapper. Its field user is a UserBean.User, not a UserBean, so the same name
     * appears at two levels of nesting.
     */
    public static class UserBean {
        private UserBean.User user;
        private List<UserBean.FieldListBean> fieldList;
        private List<String> managerIdList;
        private List<String> pageRoleList;
        /**
         * Keys and values are both strings; Map.get returns null for a missing key, and the whole
         * map is null when absent.
         */
        private Map<String,String> searchScopeMap;
        private List<String> userChildTeamIdList;
        private List<String> userChildTeamUserList;
        /**
         * teamIdList holds only ids while teamList holds full TeamListBean entries; nothing here
         * keeps the two lists in step.
         */
        private List<String> teamIdList;
        private List<TeamListBean> teamList;
        /**
         * The primitive flags from director to supremeAuthorityFlag read false when the answer
         * leaves them out.
         */
        private boolean director;
        private boolean divideFlag;
        private boolean divideCaseFlag;
        private boolean hasAssignTeam;
        /**
         * Boxed Boolean unlike the other flags, so it is null when absent, and unboxing that null
         * into a boolean throws NullPointerException.
         */
        private Boolean fileNotNeedApprovalFlag;
        private boolean supremeAuthorityFlag;
        private String projectUrl;

        public UserBean.User getUser() {
            return user;
        }

        public List<UserBean.FieldListBean> getFieldList() {
            return fieldList;
        }

        public List<String> getManagerIdList() {
            return managerIdList;
        }

        public List<String> getPageRoleList() {
            return pageRoleList;
        }

        public Map<String,String> getSearchScopeMap() {
            return searchScopeMap;
        }

        public List<String> getUserChildTeamIdList() {
            return userChildTeamIdList;
        }

        public List<String> getUserChildTeamUserList() {
            return userChildTeamUserList;
        }

        public List<String> getTeamIdList() {
            return teamIdList;
        }

        public List<TeamListBean> getTeamList() {
            return teamList;
        }

        public boolean isDirector() {
            return director;
        }

        public boolean isDivideFlag() {
            return divideFlag;
        }

        public boolean isDivideCaseFlag() {
            return divideCaseFlag;
        }

        public boolean isHasAssignTeam() {
            return hasAssignTeam;
        }

        /**
         * Returns the boxed value as it is, so check it for null before using it in a condition.
         */
        public Boolean getFileNotNeedApprovalFlag() {
            return fileNotNeedApprovalFlag;
        }

        public boolean isSupremeAuthorityFlag() {
            return supremeAuthorityFlag;
        }

        public String getProjectUrl() {
            return projectUrl;
        }

        /**
         * Inner user record with company, contact, role, post, team and expiry data.
         */
        public static class User {
            private String companyId;
            private String photo;
            private String companyName;
            private String userName;
            private String mobNo;
            private String roleName;
            /**
             * expiryDates is a plain string, and expiryFlag is a separate boolean; nothing here
             * derives one from the other.
             */
            private String expiryDates;
            private String email;
            private String teamFlag;
            private String address;
            private boolean supplementFlag;
            private boolean expiryFlag;
            private String registerTeamId;
            /**
             * Boxed like fileNotNeedApprovalFlag, so null means the answer left it out.
             */
            private Boolean collectCaseFlag;
            private String deductCategoryName;
            private String postName;
            private String externalPostName;

            public String getCompanyId() {
                return companyId;
            }

            public String getPhoto() {
                return photo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getUserName() {
                return userName;
            }

            public String getMobNo() {
                return mobNo;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getExpiryDates() {
                return expiryDates;
            }

            public String getEmail() {
                return email;
            }

            public String getTeamFlag() {
                return teamFlag;
            }

            public String getAddress() {
                return address;
            }

            public boolean isSupplementFlag() {
                return supplementFlag;
            }

            public boolean isExpiryFlag() {
                return expiryFlag;
            }

            public String getRegisterTeamId() {
                return registerTeamId;
            }

            /**
             * Named with the is prefix but returns a boxed Boolean. The JavaBeans convention only
             * treats is-getters of primitive boolean as properties, and unboxing a null return
             * throws.
             */
            public Boolean isCollectCaseFlag() {
                return collectCaseFlag;
            }

            public String getDeductCategoryName() {
                return deductCategoryName;
            }

            public String getPostName() {
                return postName;
            }

            public String getExternalPostName() {
                return externalPostName;
            }
        }

        /**
         * One custom profile field: its type, its content text and its userFieldId, all strings.
         */
        public static class FieldListBean {
            private String type;
            private String content;
            private String userFieldId;

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }

            public String getUserFieldId() {
                return userFieldId;
            }
        }
    }

    /**
     * Display extras: a style set with the birthday image url, and whether today is the user's
     * birthday.
     */
    public static class InfoBean {
        private InfoBean.StyleSetInfo styleSetInfo;
        private boolean birthToday;

        public InfoBean.StyleSetInfo getStyleSetInfo() {
            return styleSetInfo;
        }

        /**
         * Primitive, so false when absent; the birthday url in StyleSetInfo is parsed separately
         * and can be present either way.
         */
        public boolean isBirthToday() {
            return birthToday;
        }

        public static class StyleSetInfo {
            private String birthdayUrl;

            public String getBirthdayUrl() {
                return birthdayUrl;
            }
        }
    }
}
