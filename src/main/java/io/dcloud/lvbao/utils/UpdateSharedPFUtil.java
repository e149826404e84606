/*
 * Copies a logged-in user's profile into the "user_info" SharedPreferences file and into static
 * fields of two H5Util classes, and blanks that copy again on logout. storeUserInfo puts every
 * value through one editor and commits it. It then reads several values back from the same
 * preferences to hand to H5Util, so the commit has to come before those reads. With cmd 1 it also
 * stores login-only data (token, user id, region, project URL, counters) and rewrites the URL
 * fields of ConstantUtils. cleanUserInfo resets a subset of the same keys and H5Util values. Both
 * methods do nothing when the context is null.
 */
package io.dcloud.lvbao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.tuichat.util.ConstantUtils;

import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.UserUtils;
import io.dcloud.lvbao.login.entity.obj.UserInfo;

public class UpdateSharedPFUtil {
    /**
     * 更新用户信息副本
     * cmd = 1 - 额外更新登录相关字段（token、projectUrl、地区等）
     * 其他值 - 只更新通用的用户字段
     * */
    static public void storeUserInfo(Context context, final UserInfo users, int cmd){
        // users must not be null, because its fields are read for every cmd. A null context skips
        // everything, including the H5Util updates.
        if(context != null){
            SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            if(cmd == 1){
                // Reads the stored count and writes it back plus one, so the first login stores 1.
                int loginCount = sp.getInt("loginCount", 0);
                loginCount = loginCount+1;
                editor.putInt("loginCount", loginCount);
                editor.putString("lawManuScriptType", "1");//1是老版本法点修改的UI,0是新版本的法点
                // This reads the preferences, not the editor, so it still sees the count from
                // before this call. On the first login it is 0 and both point flags are set true;
                // on later logins it is at least 1 and the flags keep their values.
                if(sp.getInt("loginCount", 0) == 0){
                    editor.putBoolean("isShowLawPoint", true);
                    editor.putBoolean("isShowCPoint", true);
                }

                editor.putString("signPdfMode", users.signPdfMode);//签字文件签字模式，默认全部是非电子签  0：默认非电子签   1：默认电子签
                editor.putString("token", users.token);
                editor.putString("logo", users.logo);
                // Role names are stored as a JSON array with its quotes stripped, so a list of a
                // and b becomes [a,b]. A null list stores an empty string.
                editor.putString("roleName", users.roleNameList != null ? new Gson().toJson(users.roleNameList).replace("\"", "") : "");
                editor.putString("userSig", users.userSig);
                editor.putString("companyAddress", users.companyAddress);
                editor.putString("billMode", users.billMode);
                editor.putString("groupId", users.groupId);
                editor.putString("userId", users.userId);
                editor.putInt("caseImgOrList", 1);//案件 1图片模式 0列表模式
                // Three or more entries give province, city and area. Exactly two store an empty
                // "area". Null or fewer fall back to the default region.
                if(users.companyProvince != null && users.companyProvince.size() > 2){
                    editor.putString("province", users.companyProvince.get(0));
                    editor.putString("city", users.companyProvince.get(1));
                    editor.putString("area", users.companyProvince.get(2));
                }else if(users.companyProvince != null && users.companyProvince.size() > 1){
                    editor.putString("province", users.companyProvince.get(0));
                    editor.putString("city", users.companyProvince.get(1));
                    editor.putString("area", "");
                }else{
                    editor.putString("province", "江苏省");
                    editor.putString("city", "苏州市");
                    editor.putString("area", "吴中区");
                }
                // A projectUrl that is empty or lacks "http" is not written, so the URL stored
                // earlier stays.
                if(!StringUtil.isEmpty(users.projectUrl) && users.projectUrl.contains("http")){
                    editor.putString("projectUrl", users.projectUrl);
                }
                editor.putString("license", users.license);//授权码
                editor.putBoolean("privateDeploy", users.privateDeploy);//用户是否是私有化部署用户
                editor.putBoolean("isMultiRegion", users.isMultiRegion);//用户是否是多区域

            }
            // From here on the fields are stored for every cmd value.
            editor.putString("point", users.point);//积分

            editor.putString("userName", users.userName);
            editor.putString("userPhoto", users.photo);
            editor.putString("userPhone", users.mobNo);
            editor.putString("email", users.email);
            editor.putString("companyId", users.companyId);
            editor.putString("companyName", users.companyName);
            editor.putBoolean("supplementFlag", users.supplementFlag);//用户是否是补充协议用户
            editor.putBoolean("expiryFlag", users.expiryFlag);//授权码是否过期
            editor.putString("registerTeamId", users.registerTeamId);
            editor.putString("teamFlag", users.teamFlag);

            editor.putString("evidenceFileType", users.evidenceFileType);//专项对公取证：【'1':开启（证据文件个数无限制），'0':关闭（证据文件只能传1个） 】
            // Gson turns a null list into the text "null", and that text is what gets stored and
            // later handed to H5Util.
            editor.putString("teamList", new Gson().toJson(users.teamList));
            editor.putString("teamIdList", new Gson().toJson(users.teamIdList));
            editor.putString("managerIdList", new Gson().toJson(users.managerIdList));
            editor.putString("pageRoleList", new Gson().toJson(users.pageRoleList));

            editor.putString("searchScopeMap", new Gson().toJson(users.searchScopeMap));//搜索数据范围
            editor.putString("userChildTeamIdList", new Gson().toJson(users.userChildTeamIdList));
            editor.putString("userChildTeamUserList", new Gson().toJson(users.userChildTeamUserList));

            editor.putBoolean("director", users.director);//是否属于主任部门的 true --> 是的
            editor.putBoolean("hasAssignTeam", users.hasAssignTeam);//是否管理部门的
            editor.putBoolean("divideFlag", users.divideFlag);//系统设置参数：【true:信息化管理费模式，false:非信息化管理费模式 】
            editor.putBoolean("divideCaseFlag", users.divideCaseFlag);//系统设置参数：【案件合作比例(与divideFlag至少开启一个) 】
            editor.putBoolean("collectCaseFlag", users.collectCaseFlag == null ? false : users.collectCaseFlag );//系统设置参数：【是否开启收案功能，为空时按false存储 】
            editor.putString("expiryDates", users.expiryDates);//授权码过期值：【授权码剩余天数 】
            editor.putBoolean("supremeAuthorityFlag", users.supremeAuthorityFlag);//系统设置参数：  最高权限  值：【true或false】是否开启某些功能的最高权限，管理员使用
            // fileNotNeedApprovalFlag is a Boolean wrapper. A null is stored as false, since
            // unboxing it into putBoolean would throw.
            editor.putBoolean("fileNotNeedApprovalFlag", users.fileNotNeedApprovalFlag == null ? false : users.fileNotNeedApprovalFlag);

            // commit() updates the in-memory values before it returns. The H5Util setters below
            // read several values back through sp, so they must come after it.
            editor.commit();

            // Some H5Util values come straight from users, and others are read back from sp. The
            // read-back ones get the stored form, such as the JSON text of the lists or false for
            // a null flag.
            H5Util.setSupremeAuthorityFlag(users.supremeAuthorityFlag);
            H5Util.setFileNotNeedApprovalFlag(sp.getBoolean("fileNotNeedApprovalFlag", false));
            H5Util.setExpiryDates(users.expiryDates);//授权码过期值
            H5Util.setTeamList(sp.getString("teamList", ""));//部门列表
            H5Util.setTeamIdList(sp.getString("teamIdList", ""));//团队列表
            H5Util.setManagerIdList(sp.getString("managerIdList", ""));//经理所负责的部门ID列表
            H5Util.setPageRoleList(sp.getString("pageRoleList", ""));//工作，我的页面进行角色  1 --创建律所案件  2 --创建专家案件  4 --律师简历库  5 --律师工作台  6 --专家工作台
            H5Util.setSearchScopeMapStr(sp.getString("searchScopeMap", ""));//搜索数据范围
            H5Util.setUserChildTeamIdListStr(sp.getString("userChildTeamIdList", ""));
            H5Util.setDirector(sp.getBoolean("director", false));//是否属于主任部门的 true --> 是的
            H5Util.setHasAssignTeam(sp.getBoolean("hasAssignTeam", false));
            H5Util.setDivideFlag(sp.getBoolean("divideFlag", false));//系统设置参数：【true:信息化管理费模式，false:非信息化管理费模式 】
            H5Util.setDivideCaseFlag(sp.getBoolean("divideCaseFlag", false));//系统设置参数：【案件合作比例(与divideFlag至少开启一个) 】
            H5Util.setCollectCaseFlag(sp.getBoolean("collectCaseFlag", false));//系统设置参数：【是否开启收案功能 】

            // When cmd is 1, the allPostName and roleName set here are replaced again below with a
            // null-safe name and the flattened role list.
            H5Util.setAllPostName(users.allPostName);//可扮演的多个角色
            H5Util.setRoleName(users.roleName);
            H5Util.setmUserNick(users.userName);
            H5Util.setCurUserImg(users.photo);
            H5Util.setmCurUserPhone(users.mobNo);

            H5Util.setCompanyId(users.companyId);
            H5Util.setCompanyName(users.companyName);


            // The chat module keeps its own H5Util with separate setters, so the same identity and
            // company fields are pushed there as well.
            com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCompanyId(users.companyId);
            com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurUserPhone(users.mobNo);
            com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurUserImg(users.photo);
            com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurUserNick(users.userName);
            com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurCompanyId(users.companyId);
            com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurCompanyName(users.companyName);

            if(cmd == 1){
                // This is the same check as for the stored projectUrl. For a projectUrl of the
                // form base plus "/lvbao", URL becomes that projectUrl plus a slash. PROJECT_URL
                // loses every "lvbao" and then its last character, which leaves base with no
                // trailing slash.
                if(!StringUtil.isEmpty(users.projectUrl) && users.projectUrl.contains("http")){
                    ConstantUtils.URL = users.projectUrl + "/";
                    ConstantUtils.PROJECT_URL = users.projectUrl.replace("lvbao", "");
                    ConstantUtils.PROJECT_URL = ConstantUtils.PROJECT_URL.substring(0, ConstantUtils.PROJECT_URL.length()-1);
                }
                // Unlike the stored copy, H5Util takes projectUrl as given, even when it failed
                // the check above.
                H5Util.setProjectUrl(users.projectUrl);
                H5Util.setCurUserId(users.userId);
                H5Util.setCurToken(users.token);
                H5Util.setCurCompanyLogo(users.logo);
                H5Util.setPrivateDeploy(sp.getBoolean("privateDeploy", false));//用户是否是私有化部署用户
                H5Util.setIsMultiRegion(sp.getBoolean("isMultiRegion", false));//用户是否是多区域
                // These keys are always present after the commit for cmd 1, since the region
                // branch above writes all three. The defaults here only match that branch's
                // fallback.
                H5Util.setProvince(sp.getString("province", "江苏省"));
                H5Util.setCity(sp.getString("city", "苏州市"));
                H5Util.setArea(sp.getString("area", "吴中区"));
                H5Util.setCompanyAdress(sp.getString("companyAddress", ""));

                H5Util.setRoleName(users.roleNameList != null ? new Gson().toJson(users.roleNameList).replace("\"", "") : "");
                H5Util.setAllPostName(users.allPostName != null ? users.allPostName : "");

                com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurUserId(users.userId);
                com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken(users.token);
                com.tencent.qcloud.tuikit.tuichat.util.H5Util.setProjectUrl(users.projectUrl);

                H5Util.setLawManuScriptType("1");//1是老版本法点修改的UI,0是新版本的法点

                // Called last, after the user id, token and project URL have been handed to
                // H5Util.
                H5Util.getGroupContactsList(0);
            }
        }
    }

    /**
     * Logs the user out locally: clears the badge count and local IM data, blanks the session keys
     * in user_info, resets the H5Util session values and saves empty group and friend files. Keys
     * not listed below, such as province, teamList, point or loginCount, keep their values.
     * Because loginCount is kept, the first-login flags are not set again on the next login.
     */
    static public void cleanUserInfo(Context context){
        if(context != null){
            //退出登录清除未读消息
            DesktopCornerUtil.setBadgeNumber(0);
            UserUtils.cleanLocalData();

            SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            editor.putString("projectUrl", "");
            editor.putString("billMode", "");
            editor.putString("groupId", "");
            editor.putString("autoText", "");
            editor.putString("userId", "");
            editor.putString("userName", "");
            editor.putString("userPhoto", "");
            editor.putString("userPhone", "");
            editor.putString("birthday", "");
            editor.putString("email", "");
            editor.putString("token", "");
            editor.putString("license", "");
            editor.putString("companyId", "");
            editor.putString("companyName", "");
            editor.putString("logo", "");
            editor.putString("roleName", "");
            editor.putString("userSig", "");
            // Reset to "1", the same value login writes, rather than blanked.
            editor.putString("lawManuScriptType", "1");//1是老版本法点修改的UI,0是新版本的法点

            editor.putBoolean("supremeAuthorityFlag", false);//系统设置参数：  最高权限  值：【true或false】是否开启某些功能的最高权限，管理员使用
            editor.putBoolean("privateDeploy", false);//用户是否是私有化部署用户
            editor.putBoolean("isMultiRegion", false);//用户是否是多区域
            // auto_login is only written here; storeUserInfo never sets it.
            editor.putBoolean("auto_login", false);
            editor.putString("expiryDates", "");//授权码过期值
            editor.putBoolean("supplementFlag", false);
            editor.putBoolean("expiryFlag", false);//授权码是否过期
            editor.putString("registerTeamId", "");
            editor.putString("teamFlag", "");
            editor.commit();

            H5Util.setProjectUrl("");
            H5Util.setCurUserId("");
            H5Util.setCurToken("");
            H5Util.setmUserNick("");
            H5Util.setCurUserImg("");
            H5Util.setCompanyId("");
            H5Util.setCompanyName("");
            H5Util.setCurCompanyLogo("");
            H5Util.setmCurUserPhone("");
            H5Util.setRoleName("");

            com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurUserId("");
            com.tencent.qcloud.tuikit.tuichat.util.H5Util.setCurToken("");
            com.tencent.qcloud.tuikit.tuichat.util.H5Util.setProjectUrl("");

            // The saved group and friend files are emptied before updateLocalGroupInfo runs.
            FileUtil.saveFile("", FileUtil.USER_GROUP);
            FileUtil.saveFile("", FileUtil.USER_FRIEND);
            UserUtils.updateLocalGroupInfo();
        }
    }
}
