package io.dcloud.lvbao.menu;

import android.app.Dialog;
import android.content.Context;

/**
 * The add menu of the Messages tab's title bar, shown and hidden on "CONCERSATION_RIGHT_ADD".
 */
public class Menu extends Dialog {

    public Menu(Context context) {
        super(context);
    }
}
