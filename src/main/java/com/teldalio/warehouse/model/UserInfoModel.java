/*
 * Wrapper whose data is one UserMode; UserInfoManager caches it when retCode is 0.
 */
package com.teldalio.warehouse.model;

import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.teldalio.model.BaseBean;

public class UserInfoModel extends BaseBean {

    public UserMode data;

}
