/*
 * Runs as a picker started for a result. initView reads the current city name and a serializable
 * Cityinfo list from the launching intent, then shows the name in a header text and the area names
 * in a plain one-line list. A tap sets RESULT_OK with the tapped entry and finishes, while the
 * back arrow finishes with no result set.
 */
package io.dcloud.lvbao.function.calendar;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.lvbao.BaseActivity;
import io.dcloud.lvbao.R;
import io.dcloud.lvbao.function.calendar.entity.Cityinfo;
import io.dcloud.lvbao.view.ITitleBarLayout;
import io.dcloud.lvbao.view.TitleBarLayout;

/**
 * Picks the city of the calendar's weather: the current one is shown, the hot cities passed in
 * "hotCityList" are listed, and the tapped one goes back as provinceName (its own province) and
 * cityName.
 */
public class ChooseLocationActivity extends BaseActivity {
    TitleBarLayout titleBar;
    TextView tvNowCity;
    ListView lvCity;
    List<Cityinfo> hotCityList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_location;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.title_bar);
        tvNowCity = findViewById(R.id.tv_now_city);
        lvCity = findViewById(R.id.lv_city);
        String city = getIntent().getStringExtra("city");
        // The cast is unchecked, and a missing extra gives null, which leaves hotCityList empty so
        // the list shows no rows.
        List<Cityinfo> list = (List<Cityinfo>) getIntent().getSerializableExtra("hotCityList");
        if (list != null) hotCityList.addAll(list);
        titleBar.setTitle("选择城市", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A null city still shows the label, followed by nothing.
        tvNowCity.setText("当前城市：" + (city == null ? "" : city));
        List<String> names = new ArrayList<>();
        // Names are added in hotCityList order, so a list position indexes the same Cityinfo in
        // the click handler.
        for (Cityinfo info : hotCityList) names.add(info.getAreaName());
        lvCity.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvCity.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("provinceName", hotCityList.get(position).getProvinceName())
                    .putExtra("cityName", hotCityList.get(position).getAreaName()));
            finish();
        });
    }
}
