package com.teldalio.warehouse.api.api;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends a request off the main thread and delivers its reply to the subscriber on the main thread.
 * The subscriber is taken raw: some callers hand one typed for another reply of the same shape.
 */
public class HttpUtils {
    private static final HttpUtils INSTANCE = new HttpUtils();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public <T> void toSubscribe(Observable<T> observable, SimpleSubscriber subscriber) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public <T> void toSubscribecaibei(Observable<T> observable, SimpleSubscriber subscriber) {
        toSubscribe(observable, subscriber);
    }
}
