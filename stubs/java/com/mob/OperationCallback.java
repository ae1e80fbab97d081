// Stand-in for MobSDK (com.mob), which no registry here serves: the result callback of
// MobSDK.submitPolicyGrantResult. The app passes null.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
