package io.dcloud.lvbao.login;

import io.dcloud.lvbao.mine.MemberRenewalActivity;

/**
 * Renewal of an expired account (立即续费 on the "您的账号已到期" notices and push type 24). It is the
 * membership renewal screen: the Functions tab's own renew button opens MemberRenewalActivity for
 * the same job.
 */
public class AccountFeeActivity extends MemberRenewalActivity {
}
