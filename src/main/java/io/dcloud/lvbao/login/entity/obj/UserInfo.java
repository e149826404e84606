/*
 * Holds the signed-in user's profile, company, role, permission and service settings as public
 * fields, with no behaviour of its own. It implements Serializable, so serializing an instance
 * also serializes the lists, map and TeamListBean objects it refers to, and those must be
 * serializable too.
 */
package io.dcloud.lvbao.login.entity.obj;

import io.dcloud.lvbao.base.entity.obj.TeamListBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class UserInfo implements Serializable {
    /**
     * 用户id
     */
    public String userId;
    /**
     * 手机号
     */
    public String mobNo;
    /**
     * 签名
     */
    public String userSig;
    /**
     * 备注名字
     */
    public String userName;
    /**
     * 邮箱
     */
    public String email;

    public String birthday;

    public String photo;

    public String logo;
    public String activityApi;
    public String uploadFileApi;
    public String companyId;


    public String token;
    /**
     * 公司id
     */
    public String groupId;
    /**
     * 企业名
     */
    public String companyName;
    public String companyAddress;
    public List<String> companyProvince;


    public String point;

    public String registerTeamId;

    public String roleName;
    public List<String> roleNameList;
    public String license;

    public String billMode;

    public String teamFlag;
    public String signPdfMode;
    public String prefixFileUrl;
    public String uploadFileRoot;
    public String projectUrl;
    public String unionId;
    public String allPostName;

    public boolean supremeAuthorityFlag; //最高权限标识
    public boolean divideFlag;  //是否分所
    public boolean supplementFlag; //是否补充立案
    public boolean isMultiRegion;//是否可以多区域专家接案
    public boolean expiryFlag;//是否过期
    public String expiryDates;//过期日期

    /**
     * These flags use Boolean rather than boolean, so they can be null when no value was ever set,
     * while the primitive flags default to false.
     */
    public Boolean fileNotNeedApprovalFlag;//是否显示公司资料无需审批
    public Boolean adoptFlag;//立案审批不显示内审
    public String evidenceFileType;
    public Boolean collectCaseFlag;
    public boolean divideCaseFlag;

    public boolean hasAssignTeam; //是否拥有权限

    public boolean privateDeploy;

    public Map<String, String> searchScopeMap; //查找条件

    public boolean director;

    public List<String> pageRoleList; //获取当前用户的权限id

    public List<String> userChildTeamIdList;
    public List<String> userChildTeamUserList;

    public List<String> managerIdList;
    public List<TeamListBean> teamList;
    public List<String> teamIdList;

}
