/*
 * Sends a follow request for a user and, on success, runs an optional callback.
 */
package com.teldalio.warehouse.config;

import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.HttpResult;
import com.teldalio.warehouse.model.UserListModel;

public class UserOp {
    public static void onFollowing(String userId, String followId, OnCallBack callBack) {
        // Success runs the callback only when one was given; errors are swallowed, so on failure
        // the caller hears nothing.
        HttpUtils.getInstance().toSubscribe(Api.getInstance().postUserFollow(userId,followId), new SimpleSubscriber<HttpResult<UserListModel>>(){

            @Override
            protected void _onNext(HttpResult<UserListModel> result) {
                if (callBack!=null){
                    callBack.callBack();
                }
            }

            @Override
            protected void _onError(String s) {

            }
        });
    }

    /**
     * The callback takes no arguments, so the response body never reaches the caller.
     */
    public interface OnCallBack {
        void callBack();
    }
}
