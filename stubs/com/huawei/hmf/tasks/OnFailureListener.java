// Stand-in for the Huawei HMF task failure callback (Huawei mobile services).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
