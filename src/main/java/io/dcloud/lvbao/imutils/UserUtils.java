/*
 * Keeps in-memory caches of the user's contacts and groups and answers lookups by id from them:
 * remark, source, name, avatar, phone and group name. Each lookup goes through getUserFriendList
 * or getGroupInfo. Those methods return the static list when it is non-empty, otherwise parse the
 * matching local file with Gson, and when the file is empty they call H5Util to sync.
 * cleanLocalData and the update methods reset or reload that shared state. getUserInfo posts a
 * profile request, stores the parsed reply in userInfoRes, then copies fields into the "user_info"
 * preferences and H5Util. Keyboard hiding and error-code text are standalone helpers.
 */
package io.dcloud.lvbao.imutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.dcloud.lvbao.chat.entity.ContactsInfo;
import io.dcloud.lvbao.chat.entity.UserInfoRes;
import io.dcloud.lvbao.chat.entity.res.ContactsGroupListRes;
import io.dcloud.lvbao.utils.H5Util;
import io.dcloud.lvbao.utils.LogUtil;
import io.dcloud.lvbao.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class UserUtils {
    /**
     * Contact cache shared by every lookup; getUserFriendList treats both an empty list and null
     * as not loaded and reloads.
     */
    public static List<ContactsInfo> contactsFriend = new ArrayList<>();
    /**
     * Group cache; updateLocalGroupInfo can set it to null, which getGroupInfo treats like an
     * empty list and reloads.
     */
    public static ArrayList<ContactsGroupListRes.GroupBean> groupInfo = new ArrayList<>();
    /**
     * Written by the response parser in getUserInfo and read by its callBack; it is never cleared
     * here, so it holds the last parsed response across requests.
     */
    static UserInfoRes userInfoRes=null;
    /**
     * 通过 id 获取用户的备注名称
     *
     * @param id
     * @return
     */
    public static String getUserFriendName(String id) {
        // May read the contacts file or trigger a sync if the cache is empty.
        List<ContactsInfo> contactsInfos = getUserFriendList();
        if (!StringUtil.isEmpty(contactsInfos)) {
            for (ContactsInfo contactsInfo : contactsInfos) {
                // id must be non-null here, since id.equals is called directly, unlike the later
                // lookups that check for null first.
                if (id.equals(contactsInfo.getToUid())) {
                    // The first contact with a matching uid wins; its remark may itself be null or
                    // empty.
                    return contactsInfo.getRemark();
                }
            }
        }
        // No match yields an empty string, whereas getUserFriendFrom returns null for the same
        // case.
        return "";
    }
    /**
     * 通过 id 获取用户的来源
     *
     * @param id
     * @return
     */
    public static String getUserFriendFrom(String id) {
        List<ContactsInfo> contactsInfos = getUserFriendList();
        if (!StringUtil.isEmpty(contactsInfos)) {
            for (ContactsInfo contactsInfo : contactsInfos) {
                if (id.equals(contactsInfo.getToUid())) {
                    return contactsInfo.getSource();
                }
            }
        }
        return null;
    }

    /**
     * 获取缓存中的通讯录信息列表
     *
     * @return
     */
    public static List<ContactsInfo> getUserFriendList() {
        // A non-empty cache is returned without touching the file, so later file changes are only
        // seen after updateLocalFriendUserInfo or cleanLocalData.
        if (contactsFriend != null && contactsFriend.size() != 0) {
            return contactsFriend;
        }
        String userFriendData = FileUtil.getFile(FileUtil.USER_FRIEND);
        if (!StringUtil.isEmpty(userFriendData)) {
            // The TypeToken gives Gson the generic element type, so elements come back as
            // ContactsInfo objects rather than generic maps.
            contactsFriend = new Gson().fromJson(userFriendData, new TypeToken<ArrayList<ContactsInfo>>() {
            }.getType());
        } else {
//            缓存中不存在好友信息时，从h5同步接口拉取同步信息
            H5Util.storeLocalFriend();
        }
        // When the file was empty this returns whatever contactsFriend held after the sync call,
        // an empty list or null, so callers check it before iterating.
        return contactsFriend;
    }
    // 每次更新好友信息之后，更新缓存中的好友信息
    public static void updateLocalFriendUserInfo() {
        // Unlike getUserFriendList, this always rereads the file, ignores the current cache and
        // does not start a sync when the file is empty.
        String userFriendData = FileUtil.getFile(FileUtil.USER_FRIEND);
        if (!StringUtil.isEmpty(userFriendData)) {
            contactsFriend = new Gson().fromJson(userFriendData, new TypeToken<ArrayList<ContactsInfo>>() {
            }.getType());
        } else {
            // Null here means the next getUserFriendList call rereads the file and, if it is still
            // empty, syncs.
            contactsFriend = null;
        }
    }
    // 从本地文件重新读取群组信息到缓存
    public static void updateLocalGroupInfo() {
        // A parse failure is caught, and because the assignment happens only after fromJson
        // returns, groupInfo keeps its previous value.
        try {
            String userFriendData = FileUtil.getFile(FileUtil.USER_GROUP);
            if (!StringUtil.isEmpty(userFriendData)) {
                groupInfo = new Gson().fromJson(userFriendData, new TypeToken<ArrayList<ContactsGroupListRes.GroupBean>>() {
                }.getType());
            } else {
                groupInfo = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清空所有缓存信息。
     */
    public static void cleanLocalData() {
        // Emptying both files makes the next lookup find no data and start an H5Util sync instead
        // of reading stale entries.
        FileUtil.saveFile("", FileUtil.USER_FRIEND);
        FileUtil.saveFile("", FileUtil.USER_GROUP);
        // Reset to empty lists rather than null, so the static fields can be iterated directly
        // right after logout.
        contactsFriend = new ArrayList<>();
        groupInfo = new ArrayList<>();
    }

    /**
     * 获取缓存中的通讯录群组信息列表
     *
     * @return
     */
    public static ArrayList<ContactsGroupListRes.GroupBean> getGroupInfo() {
        // Same lazy rule as contacts: only an empty or null cache reads the file.
        if (groupInfo == null || groupInfo.size() == 0) {
            String userGroupData = FileUtil.getFile(FileUtil.USER_GROUP);
            if (!StringUtil.isEmpty(userGroupData)) {
                groupInfo = new Gson().fromJson(userGroupData, new TypeToken<ArrayList<ContactsGroupListRes.GroupBean>>() {
                }.getType());
            } else {
                // Starts a group sync when no group file exists; the returned groupInfo may still
                // be null or empty at this point.
                H5Util.getGroupContactsList(0);
            }
        }
        return groupInfo;
    }

    /**
     * 通过好友 ID 获取好友头像
     *
     * @param uid
     * @return
     */
    public static String queryHeaderById(String uid) {
        List<ContactsInfo> contactsInfos = getUserFriendList();
        String header = null;
        if (!StringUtil.isEmpty(contactsInfos)) {
            for (ContactsInfo contactsInfo : contactsInfos) {
                // A null uid matches nothing, so the result stays null instead of throwing.
                if (uid != null && uid.equals(contactsInfo.getToUid())) {
                    header = contactsInfo.getImage();
                    break;
                }
            }
        }
        return header;
    }


    /**
     * 通过好友 ID 获取好友名称
     *
     * @param id
     * @return
     */
    public static String queryNameById(String id) {
        String friendName = null;
        // Any exception during loading or parsing is logged and the method returns null, or a name
        // found before the failure.
        try {
            List<ContactsInfo> contactsInfos = getUserFriendList();
            if (!StringUtil.isEmpty(contactsInfos)) {
                for (ContactsInfo contactsInfo : contactsInfos) {
                    if (id != null && id.equals(contactsInfo.getToUid())) {
                        friendName = contactsInfo.getName();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return friendName;
    }
    /**
     * 通过 id 获取用户的名称
     *
     * @param id
     * @return 有备注名称返回备注名称，没有备注名称则返回用户名称
     */
    public static String getUserName(String id) {
        // The contact list is scanned twice: once here for the plain name, then below for the
        // remark. For example, a contact named "A" with an empty remark gives "A", and with remark
        // "B" gives "B".
        String userName = queryNameById(id);
        try {
            List<ContactsInfo> contactsInfos = getUserFriendList();
            if (!StringUtil.isEmpty(contactsInfos)) {
                for (ContactsInfo contactsInfo : contactsInfos) {
                    if (id != null && id.equals(contactsInfo.getToUid())) {
                        if (!StringUtil.isEmpty(contactsInfo.getRemark())) {
                            userName = contactsInfo.getRemark();
                        }
                        // A matched contact returns its remark or name, even if the name is null.
                        return userName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty string is returned when id is null, no contact matches or an exception occurs.
        return "";
    }
    /**
     * 通过 id 获取用户的电话号
     *
     * @param id
     * @return
     */
    public static String getUserPhone(String id) {
        // Stays null when no contact matches or id is null.
        String phone = null;
        try {
            List<ContactsInfo> contactsInfos = getUserFriendList();
            if (!StringUtil.isEmpty(contactsInfos)) {
                for (ContactsInfo contactsInfo : contactsInfos) {
                    if (id != null && id.equals(contactsInfo.getToUid())) {
                        phone = contactsInfo.getMobNo();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phone;
    }

    /**
     * 通过群ID，返回群名称
     *
     *
     * @param uid
     * @return
     */
    public static String queryGroupNameById(String uid, String groupName) {
        // The passed-in groupName is the fallback result when the group is not found or has
        // neither principal nor name.
        Log.i("tljgroupName", "groupName:" + groupName);
        ArrayList<ContactsGroupListRes.GroupBean> groupInfos = getGroupInfo();
        // With no group data at all this returns null and ignores the fallback groupName.
        if (StringUtil.isEmpty(groupInfos)) {
            return null;
        }
        // The loop variable shadows the static field groupInfo, so inside the loop the name refers
        // to the current element.
        for (ContactsGroupListRes.GroupBean groupInfo : groupInfos) {
            if (uid != null && uid.equals(groupInfo.getGroupId())) {
                // The principal takes precedence over the name. For example, principal "P" and
                // name "N" give "P"; an empty principal with name "N" gives "N"; both empty give
                // the caller's groupName.
                if (!StringUtil.isEmpty(groupInfo.getPrincipal())) {
                    groupName = groupInfo.getPrincipal();
                    return groupName;
                } else if (!StringUtil.isEmpty(groupInfo.getName())) {
                    groupName = groupInfo.getName();
                }
                return groupName;
            }
        }
        return groupName;
    }



    /**
     * 隐藏键盘的方法
     */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active; flag 0 requests no special hide
        // behaviour.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }
    /**
     * Posts with a null body to a path built from userId. flag equal to 1 also refreshes the group
     * contacts list after a successful save.
     */
    public static void getUserInfo(final Context context, String userId, final int flag){
        String urlPath = "user/info/" + userId;
        OkHttpUtils.post(urlPath, null, new OkHttpUtils.RequestInterface() {
            @Override
            public void jsonAnalysis(String responseStr) {
                LogUtil.longLog("tljuserinfo", responseStr);
                // Stores the parsed reply in the shared static field so callBack can read it; a
                // reply that parses to null makes callBack return at once.
                userInfoRes = new Gson().fromJson(responseStr, UserInfoRes.class);
            }

            @Override
            public void callBack() {
                if (userInfoRes == null){
                    return;
                }
                try {
                    // Only response code 0 with a non-null nested user is saved.
                    if (userInfoRes.getCode() == 0) {
                        // If getUser() itself returns null this line throws, the catch below only
                        // logs it, and nothing is saved.
                        if (userInfoRes.getUser().getUser() != null) {
                            SharedPreferences sh = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sh.edit();
                            editor.putString("companyId", userInfoRes.getUser().getUser().getCompanyId());
                            editor.putString("companyName", userInfoRes.getUser().getUser().getCompanyName());
                            editor.putString("roleName", userInfoRes.getUser().getUser().getRoleName());
                            editor.putBoolean("supplementFlag", userInfoRes.getUser().getUser().isSupplementFlag());
                            editor.putBoolean("expiryFlag", userInfoRes.getUser().getUser().isExpiryFlag());
                            editor.putString("registerTeamId", userInfoRes.getUser().getUser().getRegisterTeamId());
                            editor.putString("teamFlag", userInfoRes.getUser().getUser().getTeamFlag());
                            // List and map fields are stored as JSON text, so a null list is saved
                            // as the string "null".
                            editor.putString("teamIdList", new Gson().toJson(userInfoRes.getUser().getTeamIdList()));
                            editor.putString("teamList", new Gson().toJson(userInfoRes.getUser().getTeamList()));
                            editor.putString("managerIdList", new Gson().toJson(userInfoRes.getUser().getManagerIdList()));
                            editor.putString("pageRoleList", new Gson().toJson(userInfoRes.getUser().getPageRoleList()));
                            editor.putString("searchScopeMap", new Gson().toJson(userInfoRes.getUser().getSearchScopeMap()));
                            editor.putString("userChildTeamIdList", new Gson().toJson(userInfoRes.getUser().getUserChildTeamIdList()));
                            editor.putString("userChildTeamUserList", new Gson().toJson(userInfoRes.getUser().getUserChildTeamUserList()));
                            editor.putBoolean("director", userInfoRes.getUser().isDirector());
                            editor.putBoolean("hasAssignTeam", userInfoRes.getUser().isHasAssignTeam());
                            editor.putBoolean("divideFlag", userInfoRes.getUser().isDivideFlag());
                            editor.putBoolean("divideCaseFlag", userInfoRes.getUser().isDivideCaseFlag());
                            // The flag is a nullable Boolean, and null is stored as false.
                            editor.putBoolean("collectCaseFlag", userInfoRes.getUser().getUser().isCollectCaseFlag() == null ? false : userInfoRes.getUser().getUser().isCollectCaseFlag());
                            // The commit comes before the H5Util values below, which are read back
                            // from these preferences; an exception in an earlier put saves none.
                            editor.commit();

                            // Values are read back from the committed preferences; the "" and
                            // false defaults apply only if a key is absent.
                            H5Util.setTeamList(sh.getString("teamList", ""));
                            H5Util.setTeamIdList(sh.getString("teamIdList", ""));
                            H5Util.setManagerIdList(sh.getString("managerIdList", ""));
                            H5Util.setPageRoleList(sh.getString("pageRoleList", ""));
                            H5Util.setSearchScopeMapStr(sh.getString("searchScopeMap", ""));
                            H5Util.setUserChildTeamIdListStr(sh.getString("userChildTeamIdList", ""));

                            H5Util.setDirector(sh.getBoolean("director",false));
                            H5Util.setHasAssignTeam(sh.getBoolean("hasAssignTeam",false));
                            H5Util.setDivideFlag(sh.getBoolean("divideFlag",false));
                            H5Util.setDivideCaseFlag(sh.getBoolean("divideCaseFlag",false));
                            H5Util.setCollectCaseFlag(sh.getBoolean("collectCaseFlag",false));

                            // Role and company values come straight from the response object
                            // rather than from the preferences.
                            H5Util.setRoleName(userInfoRes.getUser().getUser().getRoleName());
                            // 企业id
                            H5Util.setCompanyId(userInfoRes.getUser().getUser().getCompanyId());
                            H5Util.setCompanyName(userInfoRes.getUser().getUser().getCompanyName());
                            // Any other flag value leaves group data untouched.
                            if (flag == 1){
                                H5Util.getGroupContactsList(0);
                            }
                        }
                    }
                }catch (Exception e){
                    // Failures while saving are logged only, so the preferences may hold a partial
                    // update only if the failure came after commit.
                    e.printStackTrace();
                }

            }

            // Network errors are ignored, so no preferences or H5Util values change and
            // userInfoRes keeps its previous value.
            @Override
            public void httpError(String exception) {

            }

        });
    }
    /**
     * Builds text that starts with the numeric code and then appends a message chosen by the code.
     * desc is consulted only for 240005 and 10000016; for example, 240005 with desc "init" gives
     * the initialisation-parameters message, and any other desc gives the invalid-parameter
     * message.
     */
    public static String getMsgWithErrorCode(int errorCode, String desc){
        StringBuilder msg = new StringBuilder();
        msg.append("错误码:"+errorCode);
        switch (errorCode){
            case 240005:
               // Comparing from the literal side means a null desc takes the else branch without
               // throwing.
               if ("init".equals(desc)) {
                   msg.append( " 错误信息: 请检查appkey、akId、akSecret、url等初始化参数是否无效或空.");
               } else{
                   msg.append( " 错误信息: 传入参数无效, 请检查参数正确性.");
               }
               break;
            case 240008:
                msg.append(" 错误信息: SDK内部核心引擎未成功初始化.");
                break;
            case 240011:
                msg.append( " 错误信息: SDK未成功初始化.");
                break;
            case 240002:
                msg.append(" 错误信息: 设置的参数不正确, 比如设置json参数格式不对, 设置的文件无效等." );
                break;
            case 240063:
                msg.append( " 错误信息: SSL错误，可能为SSL建连失败。比如token无效或者过期，或SSL证书校验失败(可升级到最新版)等等，具体查日志确认.");
                break;
            case 240068:
                msg.append( " 错误信息: 403 Forbidden, token无效或者过期.");
                break;
            case 240070:
                msg.append( " 错误信息: 鉴权失败, 请查看日志确定具体问题, 特别是关注日志 E/iDST::ErrMgr: errcode=.");
                break;
            case 240072:
                msg.append(" 错误信息: 录音文件识别传入的录音文件不存在.");
                break;
            case 240073:
                msg.append( " 错误信息: 录音文件识别传入的参数错误, 比如audio_address不存在或file_path不存在或其他参数错误.");
                break;
            case 240040:
                msg.append( " 错误信息: 本地引擎初始化失败，可能是资源文件(如kws.bin)损坏.");
                break;
            case 240052:
                msg.append( " 错误信息: 2s未传入音频数据，请检查录音相关代码、权限或录音模块是否被其他应用占用.");
                break;
            case 144003:
                msg.append(" 错误信息: token过期或无效, 请检查token是否有效.");
                break;
            case 144002:
                msg.append(" 错误信息: 若发生于语音合成, 可能为传入文本超过16KB. 可升级到最新版本, 具体查看日志确认.");
                break;
            case 144004:
                msg.append(" 错误信息: 语音合成超时, 具体查看日志确认.");
                break;
            case 144103:
                msg.append(" 错误信息: 设置参数无效, 请参考接口文档检查参数是否正确, 也可通过task_id咨询客服.");
                break;
            case 144006:
                msg.append(" 错误信息: 云端返回未分类错误, 请看详细的错误信息.");
                break;
            case 144505:
                msg.append(" 错误信息: 流式语音合成未成功连接服务, 请检查设置参数及服务地址.");
                break;

            case 140001:
                msg.append(" 错误信息: 引擎未创建, 请检查是否成功初始化, 详情可查看运行日志.");
                break;
            case 140008:
                msg.append(" 错误信息: 鉴权失败, 请关注日志中详细失败原因.");
                break;
            case 140011:
                msg.append(" 错误信息: 当前方法调用不符合当前状态, 比如在未初始化情况下调用pause接口.");
                break;
            case 140013:
                msg.append(" 错误信息: 当前方法调用不符合当前状态, 比如在未初始化情况下调用pause/release等接口.");
                break;
            case 140900:
                msg.append(" 错误信息: tts引擎初始化失败, 请检查资源路径和资源文件是否正确.");
                break;
            case 140910:
                msg.append( " 错误信息: 发音人资源路径无效, 请检查发音人资源文件路径是否正确.");
                break;
            case 140908:
                msg.append( " 错误信息: 发音人资源无法获得正确采样率, 请检查发音人资源是否正确.");
                break;
            case 140903:
                msg.append( " 错误信息: tts引擎任务创建失败, 请检查资源路径和资源文件是否正确.");
                break;
            case 140901:
                msg.append( " 错误信息: tts引擎初始化失败, 请检查使用的SDK是否支持离线语音合成功能.");
                break;
            case 170008:
                msg.append( " 错误信息: 鉴权成功, 但是存储鉴权信息的文件路径不存在或无权限.");
                break;
            case 170806:
                msg.append( " 错误信息: 请设置SecurityToken.");
                break;
            case 170807:
                msg.append( " 错误信息: SecurityToken过期或无效, 请检查SecurityToken是否有效.");
                break;
            case 40000010:
                msg.append(" 错误信息: 此账号试用期已过, 请开通商用版或检查账号权限.");
                break;
            case 40000004:
                msg.append(" 错误信息: 长时间未收到指令或音频.");
                break;
            case 41010105:
                msg.append(" 错误信息: 长时间未收到人声，触发静音超时.");
                break;
            case 10000016:
                // For this code desc must be non-null, since contains is called on it. "403
                // Forbidden" is checked before "404 Forbidden", and text containing neither gets
                // the generic message.
                if(desc.contains("403 Forbidden")){
                    msg.append(" 错误信息: 流式语音合成未成功连接服务, 请检查设置的账号临时凭证.");
                }else if(desc.contains("404 Forbidden")){
                    msg.append(" 错误信息: 流式语音合成未成功连接服务, 请检查设置的服务地址URL.");
                }else{
                    msg.append( " 错误信息: 流式语音合成未成功连接服务, 请检查设置的参数及服务地址.");
                }
                break;
            case 999999:
                msg.append(" 错误信息: 库加载失败, 可能是库不支持当前activity, 或库加载时崩溃, 可详细查看日志判断.");
                break;
            // Any code not listed above gets the generic unknown-error text after the code.
            default:
                msg.append(" 未知错误信息, 请查看官网错误码和运行日志确认问题.");
                break;
        }
        return msg.toString();
    }

}
