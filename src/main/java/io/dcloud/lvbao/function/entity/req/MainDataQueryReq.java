package io.dcloud.lvbao.function.entity.req;

import java.io.Serializable;

public class MainDataQueryReq implements Serializable {
}
