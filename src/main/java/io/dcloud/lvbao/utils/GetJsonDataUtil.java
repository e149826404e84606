/*
 * Loads a text asset, here JSON, into one string for parsing.
 */
package io.dcloud.lvbao.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 读取 assets 下的 JSON 文件
 */
public class GetJsonDataUtil {

    /**
     * 返回文件的全部文本，读不到时返回已读到的部分（可能为空串）
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            // Read as UTF-8 whatever the device's default charset.
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "UTF-8"));
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined without line breaks; JSON allows no raw line breaks inside
                // strings, so the parsed data stays the same.
                stringBuilder.append(line);
            }
            bf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
