// Stand-in for the Huawei HMF task success callback (Huawei mobile services).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
