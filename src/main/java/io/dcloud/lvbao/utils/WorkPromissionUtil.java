/*
 * Reports whether a page-role code appears in the pageRoleList text saved in the user_info
 * preferences. Any exception, such as one from a null context, yields false.
 */
package io.dcloud.lvbao.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;

public class WorkPromissionUtil {
    public static boolean isWorkPromis(Context context, String promis){
        try {
            SharedPreferences sp = context.getSharedPreferences("user_info", Context.MODE_PRIVATE);
            String promisStr = sp.getString("pageRoleList", "");

            LogUtil.longLog("tljWorkPromiss","promisStr: " + promisStr);

            if(!StringUtil.isEmpty(promisStr)){
                // Quotes and brackets are stripped and the rest is split on commas, so ["1","5"]
                // gives 1 and 5. Matching is exact, so a stored 15 does not match 5.
                String newPlainStr = promisStr.replace("\"","").replace("[","").replace("]","");
                //1 --创建律所案件  2 --创建专家案件  4 --律师简历库  5 --律师工作台  6 --专家工作台
                List<String> promisList = Arrays.asList(newPlainStr.split(","));
                for(int i = 0; i < promisList.size(); i ++){
                    if(!StringUtil.isEmpty(promisList.get(i))
                            && promisList.get(i).equals(promis)){
                        return true;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
