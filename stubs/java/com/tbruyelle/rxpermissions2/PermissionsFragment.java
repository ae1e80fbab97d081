// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves: the
// headless Fragment that asks for permissions and reports the answer to the waiting emitter.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import io.reactivex.ObservableEmitter;

public class PermissionsFragment extends Fragment {

    private final SparseArray<ObservableEmitter<Boolean>> pending =
            new SparseArray<ObservableEmitter<Boolean>>();
    private int nextCode = 1;

    public PermissionsFragment() {
    }

    void request(String[] permissions, ObservableEmitter<Boolean> emitter) {
        int code = nextCode;
        nextCode = nextCode % 0xff + 1; // request codes must fit in the lower 16 bits
        pending.put(code, emitter);
        requestPermissions(permissions, code);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ObservableEmitter<Boolean> emitter = pending.get(requestCode);
        if (emitter == null) {
            return;
        }
        pending.remove(requestCode);
        // An empty result means the request was interrupted: treat it as refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        emitter.onNext(granted);
        emitter.onComplete();
    }
}
