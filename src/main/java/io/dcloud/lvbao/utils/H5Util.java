/*
 * Holds the signed-in user's profile, company settings and permission flags as static fields
 * backed by the "user_info" SharedPreferences, and fetches group and friend lists from the server
 * into local files. Most string getters load their field from preferences only while it is empty,
 * then return the cached value and turn null into "". Setters change only the in-memory field and
 * never write preferences, while several boolean getters reread preferences on every call instead.
 * The three network methods share static response fields: each request's parse callback stores the
 * decoded response, and its callBack reads that field, saves a list through FileUtil and asks
 * UserUtils to refresh local data.
 */
package io.dcloud.lvbao.utils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.DemoApplication;
import io.dcloud.lvbao.base.entity.obj.TeamListBean;
import io.dcloud.lvbao.chat.entity.ContactsInfo;
import io.dcloud.lvbao.chat.entity.GroupMemberInfo;
import io.dcloud.lvbao.chat.entity.req.ContactListReq;
import io.dcloud.lvbao.chat.entity.res.ContactTeamListRes;
import io.dcloud.lvbao.chat.entity.res.ContactsGroupListRes;
import io.dcloud.lvbao.chat.entity.res.GroupMemberDbRes;
import io.dcloud.lvbao.imutils.FileUtil;
import io.dcloud.lvbao.imutils.OkHttpUtils;
import io.dcloud.lvbao.imutils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so the whole process shares one copy of this state. Values kept only in
 * memory, such as area, province, city, roleName, managerIdList and the divide flags, have no
 * preference fallback and start empty again after a process restart.
 */
public class H5Util {
    private static String curUserPhone;
    private static String  curCompanyName;
    private static String curUserNick;
    private static String roleName ;
    private static String curCompanyId;
    private static String curUserId;
    private static String curToken;
    private static String curUserImg;
    private static String province;
    private static String city;
    private static String curCompanyLogo;
    private static boolean divideFlag;
    private static boolean divideCaseFlag;
    /**
     * Raw JSON text of the team list. getTeamList parses it into teamList on every call while it
     * is non-empty, which is why setTeamList takes a JSON string rather than a list.
     */
    private static String teamListStr;
    private static List<TeamListBean> teamList=new ArrayList<>();
    private static boolean  hasAssignTeam;
    private static String area;
    private static String companyAdress;
    private static String license;//营业执照
    private static boolean expiryFlag;
    private static boolean supplementFlag;
    private static String teamIdList;
    private static String expiryDates;
    private static boolean  privateDeploy;
    private static boolean  fileNotNeedApprovalFlag;
    private static String lawManuScriptType;
    private static boolean  isMultiRegion;
    private static String  teamFlag;
    /**
     * Parsed form of searchScopeMapStr. It stays the initial empty map until some text is
     * available, and a fresh map replaces it on each getSearchScopeMap call after that.
     */
    private static Map<String,String> searchScopeMap=new HashMap<>();
    private static String searchScopeMapStr;
    private static String userChildTeamIdListStr;
    /**
     * Parsed form of userChildTeamIdListStr, rebuilt the same way as searchScopeMap.
     */
    private static List<String> userChildTeamIdList=new ArrayList<>();
    private static boolean collectCaseFlag;
    /**
     * Boxed, but isSupremeAuthorityFlag always assigns it from getBoolean before returning, so the
     * unboxing on return never meets the initial null.
     */
    private static Boolean supremeAuthorityFlag;
    private static String  allPostName;
    private static String projectUrl;
    private static String  managerIdList;
    private static String  pageRoleList;
    private static boolean  director;//是否主管
    private static String point;


    /**
     * Tests for null rather than emptiness. An empty string, whether read from preferences, set by
     * the setter or produced when preferences are missing, is therefore cached and preferences are
     * not consulted again.
     */
    public static String getProjectUrl() {
        if (projectUrl==null){
            projectUrl= getSharedPre()==null?"":getSharedPre().getString("projectUrl","");
        }

        return projectUrl;
    }

    public static void setProjectUrl(String projectUrl) {
        H5Util.projectUrl = projectUrl;
    }



    /**
     * Reads preferences on every call and overwrites the field, so the value given to
     * setAllPostName is never what this returns. The result is the stored preference, or ""
     * without a context.
     */
    public static String getAllPostName() {
        allPostName=getSharedPre()==null?"":getSharedPre().getString("allPostName","");
        return allPostName;
    }

    public static void setAllPostName(String allPostName) {
        H5Util.allPostName = allPostName;
    }


    /**
     * The text is loaded lazily from the "searchScopeMap" key and then parsed with Gson on every
     * call; for example {"a":"1"} yields a one-entry map. With no stored text, the previous map is
     * returned, which starts out empty.
     */
    public static Map<String, String> getSearchScopeMap() {

        if (StringUtil.isEmpty(searchScopeMapStr)) {
            searchScopeMapStr=getSharedPre()==null?"":getSharedPre().getString("searchScopeMap","");
        }
        if (!StringUtil.isEmpty(searchScopeMapStr)) {
            searchScopeMap= new Gson().fromJson(searchScopeMapStr, new TypeToken<Map<String,String>>(){}.getType());
        }
        return searchScopeMap;
    }
    /**
     * Same lazy load and reparse as getSearchScopeMap but for a string list; for example
     * ["t1","t2"] gives a two-element list.
     */
    public static List<String> getUserChildTeamIdList() {
        if (StringUtil.isEmpty(userChildTeamIdListStr)) {
            userChildTeamIdListStr = getSharedPre()==null?"":getSharedPre().getString("userChildTeamIdList","");
        }
        if (!StringUtil.isEmpty(userChildTeamIdListStr)) {
            userChildTeamIdList = new Gson().fromJson(userChildTeamIdListStr, new TypeToken<List<String>>() {}.getType());
        }
        return userChildTeamIdList;
    }

    /**
     * Shares the lazily loaded text with getSearchScopeMap, so whichever runs first fills it for
     * both.
     */
    public static String getSearchScopeMapStr() {
        if (StringUtil.isEmpty(searchScopeMapStr)) {
            searchScopeMapStr = getSharedPre()==null?"":getSharedPre().getString("searchScopeMap","");
        }
        return searchScopeMapStr;
    }

    public static void setSearchScopeMapStr(String searchScopeMapStr) {
        H5Util.searchScopeMapStr = searchScopeMapStr;
    }

    public static String getUserChildTeamIdListStr() {
        if (StringUtil.isEmpty(userChildTeamIdListStr)) {
            userChildTeamIdListStr = getSharedPre()==null?"":getSharedPre().getString("userChildTeamIdList","");
        }
        return userChildTeamIdListStr;
    }


    public static void setUserChildTeamIdListStr(String userChildTeamIdListStr) {
        H5Util.userChildTeamIdListStr = userChildTeamIdListStr;
    }

    /**
     * Rereads "collectCaseFlag" on every call, defaulting to false, so a value passed to the
     * setter is replaced by the stored one on the next read.
     */
    public static boolean isCollectCaseFlag() {
        collectCaseFlag=getSharedPre()==null?false:getSharedPre().getBoolean("collectCaseFlag",false);
        return collectCaseFlag;
    }

    public static void setCollectCaseFlag(boolean collectCaseFlag) {
        H5Util.collectCaseFlag = collectCaseFlag;
    }


    /**
     * Rereads the stored flag on every call, like the other preference-backed booleans, so the
     * setter's value does not survive a read.
     */
    public static boolean isSupremeAuthorityFlag() {
        supremeAuthorityFlag=getSharedPre()==null?false:getSharedPre().getBoolean("supremeAuthorityFlag",false);
        return supremeAuthorityFlag;
    }

    public static void setSupremeAuthorityFlag(boolean supremeAuthorityFlag) {
        H5Util.supremeAuthorityFlag = supremeAuthorityFlag;
    }


    /**
     * The default "1" applies only when preferences exist but lack the key. Without preferences
     * the field becomes "", which counts as unset, so the read is retried on the next call.
     */
    public static  String getLawManuScriptType() {
        if (StringUtil.isEmpty(lawManuScriptType)) {
            lawManuScriptType = getSharedPre()==null?"":getSharedPre().getString("lawManuScriptType","1");
        }

        return StringUtil.isEmpty(lawManuScriptType)?"":lawManuScriptType;
    }

    /**
     * Returns null when the application context is not yet available, which is why every caller
     * checks for null before reading. Both getSharedPreferences calls name the same "user_info"
     * file in private mode.
     */
    public static SharedPreferences getSharedPre() {
        SharedPreferences mySharedPreferences = null;
        if (DemoApplication.getContext()!=null && DemoApplication.getContext().getSharedPreferences("user_info", Activity.MODE_PRIVATE)!= null) {
         mySharedPreferences = DemoApplication.getContext().getSharedPreferences("user_info", Activity.MODE_PRIVATE);
         }

        return mySharedPreferences;
    }

    public static  void setLawManuScriptType(String lawManuScriptType) {
        H5Util.lawManuScriptType = lawManuScriptType;
    }

    /**
     * Rereads the stored flag on every call; false when preferences are missing or the key is
     * absent.
     */
    public static  boolean isFileNotNeedApprovalFlag() {
        fileNotNeedApprovalFlag=getSharedPre()==null?false:getSharedPre().getBoolean("fileNotNeedApprovalFlag",false);
        return fileNotNeedApprovalFlag;
    }

    public static  void setFileNotNeedApprovalFlag(boolean fileNotNeedApprovalFlag) {
        H5Util.fileNotNeedApprovalFlag = fileNotNeedApprovalFlag;
    }


    /**
     * Lazily loaded like the other string values; an empty stored value keeps the field empty, so
     * preferences are read again next time.
     */
    public static String getExpiryDates() {

        if (StringUtil.isEmpty(expiryDates)) {
            expiryDates = getSharedPre()==null?"":getSharedPre().getString("expiryDates","");
        }
        return StringUtil.isEmpty(expiryDates)?"":expiryDates;
    }

    public static  void setExpiryDates(String expiryDates) {
        H5Util.expiryDates = expiryDates;
    }



    /**
     * Strips every double quote from the stored text. The Java literal "\\\"" is the regex \" that
     * matches one literal quote, so ["a","b"] becomes [a,b].
     */
    public static String getTeamIdListStr() {
        if (StringUtil.isEmpty(teamIdList)) {
            teamIdList = getSharedPre()==null?"":getSharedPre().getString("teamIdList","");
        }

        return   StringUtil.isEmpty(teamIdList)?"":teamIdList.replaceAll("\\\"","");
    }
    /**
     * Returns null rather than an empty list when nothing is stored, so callers must check for
     * null. Otherwise the raw text, quotes included, goes to StringUtil.strToList.
     */
    public static List<String> getTeamIdList() {
        if (StringUtil.isEmpty(teamIdList)) {
            teamIdList = getSharedPre()==null?"":getSharedPre().getString("teamIdList","");
        }
        return   StringUtil.isEmpty(teamIdList)?null:StringUtil.strToList(teamIdList);
    }

    public static void setTeamIdList(String teamIdList) {
        H5Util.teamIdList = teamIdList;
    }

    /**
     * Parses the JSON into TeamListBean objects on each call. When no text is stored, the last
     * parsed list is returned, which starts out empty.
     */
    public static List<TeamListBean> getTeamList() {
        if (StringUtil.isEmpty(teamListStr)) {
            teamListStr = getSharedPre()==null?"":getSharedPre().getString("teamList","");;
        }
        if (!StringUtil.isEmpty(teamListStr)) {
            teamList = new Gson().fromJson(teamListStr, new TypeToken<List<TeamListBean>>(){}.getType());
        }
        return teamList;
    }


    public static void setTeamList(String teamList) {
        H5Util.teamListStr = teamList;
    }

    public static String getArea() {
        return StringUtil.isEmpty(area)?"":area;
    }

    public static void setArea(String area) {
        H5Util.area = area;
    }

    /**
     * Unlike the other in-memory getters, this returns the field unchanged, so it is null until
     * setCompanyAdress is called.
     */
    public static String getCompanyAdress() {
        return companyAdress;
    }

    public static void setCompanyAdress(String companyAdress) {
        H5Util.companyAdress = companyAdress;
    }

    public static String getManagerIdList() {
        return  StringUtil.isEmpty(managerIdList)?"":managerIdList;
    }

    public static void setManagerIdList(String managerIdList) {
        H5Util.managerIdList = managerIdList;
    }

    public static String getPageRoleList() {
        return StringUtil.isEmpty(pageRoleList)?"":pageRoleList;
    }

    public static void setPageRoleList(String pageRoleList) {
        H5Util.pageRoleList = pageRoleList;
    }

    public static boolean isDirector() {
        return director;
    }

    public static void setDirector(boolean director) {
        H5Util.director = director;
    }

    public static boolean isHasAssignTeam() {
        return hasAssignTeam;
    }

    public static void setHasAssignTeam(boolean hasAssignTeam) {
        H5Util.hasAssignTeam = hasAssignTeam;
    }

    /**
     * Rereads "supplementFlag" on every call, defaulting to false; no setter exists, so only the
     * stored value matters.
     */
    public static boolean isSupplementFlag() {
        supplementFlag=getSharedPre()==null?false:getSharedPre().getBoolean("supplementFlag",false);
        return supplementFlag;
    }


    /**
     * Rereads "expiryFlag" on every call, defaulting to false.
     */
    public static boolean isExpiryFlag() {
        expiryFlag=getSharedPre()==null?false:getSharedPre().getBoolean("expiryFlag",false);
        return expiryFlag;
    }

    /**
     * Uses a null test like getProjectUrl, so once an empty string is cached, preferences are not
     * read again.
     */
    public static  String getTeamFlag() {
        if (teamFlag == null) {
            teamFlag = getSharedPre()==null?"":getSharedPre().getString("teamFlag","");
        }
        return StringUtil.isEmpty(teamFlag)?"":teamFlag;
    }


    public static boolean isDivideFlag() {
        return divideFlag;
    }

    public static void setDivideFlag(boolean divideFlag) {
        H5Util.divideFlag = divideFlag;
    }

    public static boolean isDivideCaseFlag() {
        return divideCaseFlag;
    }

    public static void setDivideCaseFlag(boolean divideCaseFlag) {
        H5Util.divideCaseFlag = divideCaseFlag;
    }

    /**
     * The logo is stored under the "logo" key.
     */
    public static String getCurCompanyLogo() {
        if (StringUtil.isEmpty(curCompanyLogo)) {
            curCompanyLogo = getSharedPre()==null?"":getSharedPre().getString("logo","");;
        }
        return StringUtil.isEmpty(curCompanyLogo)?"":curCompanyLogo;
    }

    public static void setCurCompanyLogo(String curCompanyLogo) {
        H5Util.curCompanyLogo = curCompanyLogo;
    }

    public static String getRoleName() {
        return StringUtil.isEmpty(roleName)?"":roleName;
    }

    public static void setRoleName(String roleName) {
        H5Util.roleName = roleName;
    }

    public static String getLicense() {
        if (StringUtil.isEmpty(license)) {
            license = getSharedPre()==null?"":getSharedPre().getString("license","");;
        }
        return  StringUtil.isEmpty(license)?"":license;
    }

    public static void setLicense(String license) {
        H5Util.license = license;
    }

    public static String getCompanyName() {
        if (StringUtil.isEmpty(curCompanyName)) {
            curCompanyName = getSharedPre()==null?"":getSharedPre().getString("companyName","");
        }
        return StringUtil.isEmpty(curCompanyName)?"":curCompanyName;
    }

    public static void setCompanyName(String curCompanyName) {
        H5Util.curCompanyName = curCompanyName;
    }

    /**
     * The nickname is read from the "userName" key.
     */
    public static String getCurUserNick() {
        if (StringUtil.isEmpty(curUserNick)) {
            curUserNick = getSharedPre()==null?"":getSharedPre().getString("userName","");;
        }
        return StringUtil.isEmpty(curUserNick)?"":curUserNick;
    }

    public static void setmUserNick(String curUserNick) {
        H5Util.curUserNick = curUserNick;
    }

    public static String getmCurUserPhone() {
        if (StringUtil.isEmpty(curUserPhone)) {
            curUserPhone = getSharedPre()==null?"":getSharedPre().getString("userPhone","");;
        }
        return StringUtil.isEmpty(curUserPhone)?"":curUserPhone;
    }

    public static void setmCurUserPhone(String curUserPhone) {
        H5Util.curUserPhone = curUserPhone;
    }

    /**
     * Also requires a non-null application context before reading. getSharedPre already yields
     * null without one, so in that case both paths lead to "".
     */
    public static String getCompanyId() {
        if (StringUtil.isEmpty(curCompanyId) && DemoApplication.getContext()!=null) {
            curCompanyId = getSharedPre()==null?"":getSharedPre().getString("companyId","");
        }
        return StringUtil.isEmpty(curCompanyId)?"":curCompanyId;
    }

    public static void setCompanyId(String companyId) {
        H5Util.curCompanyId = companyId;
    }


    public static void setCurUserId(String curUserId) {
        H5Util.curUserId = curUserId;
    }
    /**
     * Any exception while reading preferences is logged and swallowed, leaving the field
     * unchanged, so the method still returns a string, "" when nothing was loaded.
     */
    public static String getCurUserId() {

        try {
            if (StringUtil.isEmpty(curUserId)) {
                curUserId= getSharedPre()==null?"":getSharedPre().getString("userId","");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error","e:"+e.toString());
        }
        return StringUtil.isEmpty(curUserId)?"":curUserId;
    }

    /**
     * Same guarded lazy read as getCurUserId, using the "point" key.
     */
    public static String getPoint() {
        try {
            if (StringUtil.isEmpty(point)) {
                point = getSharedPre()==null?"":getSharedPre().getString("point","");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("error","e:"+e.toString());
        }
        return StringUtil.isEmpty(point)?"":point;
    }


    public static void setCurToken(String curToken) {
        H5Util.curToken = curToken;
    }
    /**
     * The token is loaded once from the "token" key and then served from memory until the setter
     * changes it.
     */
    public static String getCurToken() {
        if (StringUtil.isEmpty(curToken)) {
            curToken = getSharedPre()==null?"":getSharedPre().getString("token","");
        }
        return StringUtil.isEmpty(curToken)?"":curToken;
    }

    public static void setCurUserImg(String curUserImg) {
        H5Util.curUserImg = curUserImg;
    }
    public static String getCurUserImg() {
        if (StringUtil.isEmpty(curUserImg)) {
            curUserImg = getSharedPre()==null?"":getSharedPre().getString("userPhoto","");
        }
        return StringUtil.isEmpty(curUserImg)?"":curUserImg;
    }

    public static String getProvince() {
        return StringUtil.isEmpty(province)?"":province;
    }

    public static void setProvince(String province) {
        H5Util.province = province;
    }

    public static String getCity() {
        return StringUtil.isEmpty(city)?"":city;
    }

    public static void setCity(String city) {
        H5Util.city = city;
    }



    /**
     * Rereads "privateDeploy" on every call, so the setter's value does not survive the next read.
     */
    public static boolean isPrivateDeploy() {
        privateDeploy=getSharedPre()==null?false:getSharedPre().getBoolean("privateDeploy",false);

        return privateDeploy;
    }

    public static  void setPrivateDeploy(boolean privateDeploy) {
        H5Util.privateDeploy = privateDeploy;
    }

    /**
     * Rereads "isMultiRegion" on every call, defaulting to false.
     */
    public static boolean isIsMultiRegion() {
        isMultiRegion=getSharedPre()==null?false:getSharedPre().getBoolean("isMultiRegion",false);
        return isMultiRegion;
    }
    public static  void setIsMultiRegion(boolean isMultiRegion) {
        H5Util.isMultiRegion = isMultiRegion;
    }




    /**
     * Last decoded group-list response. It is public, shared by every call to
     * getGroupContactsList, overwritten on each response and not cleared between requests.
     */
    public static ContactsGroupListRes contactsGroupListRes;
    //获取人当前所有的群
    public static void getGroupContactsList(final int from) {

        // Requests up to 3000 groups in one page for the current user id. The id comes from
        // getCurUserId, so an empty id is sent as "userId=".
        OkHttpUtils.get("txCloud/group/msg/list?userId="+H5Util.getCurUserId()+"&page=1&limit=3000", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                LogUtil.longLog("tljtxCloudGroup","获取群:"+jsonStr);
                // Storing the result in the shared field is what lets callBack, which takes no
                // arguments, see the response.
                contactsGroupListRes=new Gson().fromJson(jsonStr,ContactsGroupListRes.class);

            }

            @Override
            public void callBack() {

                // Only a code of 0 with a non-empty list changes anything. In that case groupCount
                // takes the group count, groupFlag resets to 1 and the accumulated member list is
                // emptied before the groups are written to the USER_GROUP file and local group
                // info is refreshed. Any other result leaves the previous file in place.
                if (contactsGroupListRes!=null&&contactsGroupListRes.getCode()==0) {

                    if (contactsGroupListRes.getList()!=null&&contactsGroupListRes.getList().size()>0) {
                        groupCount=contactsGroupListRes.getList().size();
                        groupFlag=1;
                        listGroup.clear();
                        FileUtil.saveFile(new Gson().toJson(contactsGroupListRes.getList()), FileUtil.USER_GROUP);
                        UserUtils.updateLocalGroupInfo();
                    }


                }

            }

            @Override
            public void httpError(String e) {

            }
        });
    }

    /**
     * Last decoded group-member response, shared by all concurrent getGroupMemberInfo calls.
     */
    public static GroupMemberDbRes  groupMemberDbRes;
    private static int  groupCount = 0;
    /**
     * Reset to 1 when the group list refreshes, then incremented once for each member response
     * that decodes to non-null, whatever its code.
     */
    private static int  groupFlag = 1;
    /**
     * Collects members from every member response since the last group-list refresh cleared it.
     * Lists are appended as responses arrive, and members found in several groups are not
     * deduplicated.
     */
    private static List<GroupMemberInfo> listGroup=new ArrayList<GroupMemberInfo>();

    /**
     * Fetches up to 500 members of one group for the current user. A '#' in the group id is
     * replaced by %23 so it is sent as part of the id instead of starting a URL fragment; for
     * example a#b is sent as a%23b.
     */
    public static void getGroupMemberInfo(final int position, String groupId) {

        //获取群内人员
        OkHttpUtils.get("txCloud/group/list?groupId="+groupId.replace("#","%23")+"&userId="+H5Util.getCurUserId()+"&page=1&limit=500", new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                groupMemberDbRes=new Gson().fromJson(jsonStr,GroupMemberDbRes.class);
            }

            @Override
            public void callBack() {
                // A null decode returns early, so groupFlag is not incremented for that response.
                if (groupMemberDbRes==null) {
                    return;
                }
                groupFlag++;
                // Here the code is compared as the string "0", unlike the numeric check on the
                // group list.
                if (groupMemberDbRes.getCode().equals("0")&&groupMemberDbRes.getList()!=null&& groupMemberDbRes.getList().size()>0) {

                    listGroup.addAll(groupMemberDbRes.getList()); //添加群成员
                }

            }

            @Override
            public void httpError(String e) {
            }
        });



    }





    /**
     * Rebuilt from scratch on each friend-team response that has code 0, then written to the
     * USER_FRIEND file.
     */
    private static List<ContactsInfo> friendList = new ArrayList<ContactsInfo>();
    private static ContactTeamListRes contactTeamListRes=null;

    /**
     * Posts the current user id and company id with an empty third field, then flattens the
     * returned teams into friendList.
     */
    public static void storeLocalFriend() {

        OkHttpUtils.post("txCloud/friend/team/list", new ContactListReq(getCurUserId(), getCompanyId(),""), new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String jsonStr) {
                try {
                    // The raw text is passed through Gson.toJson before logging, so the log shows
                    // it quoted and escaped.
                    Log.i("tlj11aaa", "jsonStr===" + new Gson().toJson(jsonStr));
                    // If parsing throws, the error is logged and contactTeamListRes keeps whatever
                    // the previous call stored, which callBack then processes.
                    contactTeamListRes = new Gson().fromJson(jsonStr, ContactTeamListRes.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.longLog("error", "e：" + e);
                }
            }
            @Override
            public void callBack() {
                if (contactTeamListRes == null) {
                    return;
                }

                try {
                    // Cleared before the code check, so a non-zero code leaves the in-memory list
                    // empty while the saved file keeps its old contents.
                    friendList.clear();
                    if (contactTeamListRes.getCode() == 0) {
                        if (contactTeamListRes.getList() != null && contactTeamListRes.getList().size() > 0) {
                            for (int i = 0; i < contactTeamListRes.getList().size(); i++) {
                                // A team with a non-zero count adds its own friends when it has
                                // any; only when its own list is empty are its direct children
                                // searched, one level deep. Teams with count 0 are skipped. For
                                // example, a team with count 3 and no friends of its own, whose
                                // two children hold 2 and 1 friends, adds all 3 through the
                                // children. A friend listed in two teams is added twice.
                                if (contactTeamListRes.getList().get(i).getCount() != 0 && !StringUtil.isEmpty(contactTeamListRes.getList().get(i).getFriendList())) {
                                    friendList.addAll(contactTeamListRes.getList().get(i).getFriendList());
                                } else if (contactTeamListRes.getList().get(i).getCount() != 0 && StringUtil.isEmpty(contactTeamListRes.getList().get(i).getFriendList())) {
                                    if (contactTeamListRes.getList().get(i).getChildren() != null) {
                                        for (int j = 0; j < contactTeamListRes.getList().get(i).getChildren().size(); j++) {
                                            if (contactTeamListRes.getList().get(i).getChildren().get(j).getCount() != 0 && contactTeamListRes.getList().get(i).getChildren().get(j).getFriendList() != null) {
                                                friendList.addAll(contactTeamListRes.getList().get(i).getChildren().get(j).getFriendList());
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        Log.i("tljstoreLocalAll", "jsonStrsize===" + friendList.size());
                        // An empty list is written as "" rather than "[]". The save happens before
                        // the local friend refresh is triggered.
                        FileUtil.saveFile(StringUtil.isEmpty(friendList) ? "" : new Gson().toJson(friendList), FileUtil.USER_FRIEND);
                        UserUtils.updateLocalFriendUserInfo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.longLog("error", "e：" + e);
                }
            }
            @Override
            public void httpError(String e) {

            }
        });

    }
}
