package io.dcloud.lvbao.function.entity.obj;

import java.io.Serializable;

public class MeetSetTimeBean implements Serializable {
}
