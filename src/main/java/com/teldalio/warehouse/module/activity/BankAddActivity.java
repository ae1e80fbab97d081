/*
 * Lets the user add a bank card. It loads bank names from a bundled JSON asset, offers them in a
 * dropdown, checks three inputs and posts them to the server. onCreate fills listBank and bankName
 * before any click can open the picker. onClick sends the complete button to requestData and the
 * bank-type row to the picker. When the server returns retCode 0, the activity hands RESULT_OK to
 * its caller and finishes.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.model.BankBean;
import com.teldalio.warehouse.utils.LogUtils;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.widget.DropdownPickerDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BankAddActivity extends BaseActivity {
    EditText txtBankName, txtBankId;
    TextView txtBankType;

    List<BankBean> listBank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_add);
        ButterKnife.bind(this);

        // If the asset cannot be read, getJson returns whatever text it got. Text that is not a
        // JSON object makes the constructor below throw JSONException, which is caught, so both
        // lists stay empty.
        String res = getJson("bank.json", this);
        listBank = new ArrayList<>();
        bankName = new ArrayList<>();

        try {
            JSONObject obj = new JSONObject(res);
            // Each key/value pair becomes one BankBean and one label, appended in iteration order.
            // A picker position therefore points at the same index in listBank and bankName.
            Iterator iterator = obj.keys();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = obj.getString(key);
                BankBean bean = new BankBean();
                bean.key = key;
                bean.name = value;
                listBank.add(bean);
                bankName.add(value);
                LogUtils.d("KEY:" + key + " \u00A0--> \u00A0Value:" + value + "\n");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, so line breaks are
     * dropped. On an IOException it prints the trace and returns the text read so far. The reader
     * uses the default charset.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder stringBuilder = new StringBuilder();//直接new一个字符串缓冲区，来储存JSON字符串
        BufferedReader bf = null;
        try {
            AssetManager assetManager = context.getAssets(); //上下文得到AssetManager，然后打开本地文件
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bf stays null when open fails, so close runs only on a reader that was actually
            // created.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Dropdown labels, in the same order as listBank and filled in onCreate.
     */
    List<String> bankName;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_complete:
                requestData();
                break;
            case R.id.rl_bank_type:
                DropdownPickerDialog dialog = new DropdownPickerDialog(this);
                dialog.setData(bankName);
                dialog.setVal(1);
                dialog.show();
                dialog.setListener(new DropdownPickerDialog.OnListener() {
                    @Override
                    public void onCallBack(int position, String ss) {
                        // Only the displayed name is kept in txtBankType. requestData later sends
                        // that name, not the key from listBank.
                        txtBankType.setText(ss);
                    }
                });
                break;
        }
    }

    /**
     * Checks the fields in the order name, card number, bank, and stops at the first empty one
     * with a toast. TextUtils.isEmpty only rejects a zero length, so spaces pass. The local
     * bankName hides the field of the same name.
     */
    public void requestData() {
        String bankName = txtBankName.getText().toString();

        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.show("姓名不能为空");
            return;
        }
        String bankId = txtBankId.getText().toString();
        if (TextUtils.isEmpty(bankId)) {
            ToastUtils.show("银行卡号不能为空");
            return;
        }
        String bankType = txtBankType.getText().toString();
        if (TextUtils.isEmpty(bankType)) {
            ToastUtils.show("请选择银行");
            return;
        }
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getaddBank(bankName, bankId, bankType), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel model) {
                // retCode 0 is success. RESULT_OK lets BankListActivity reload its list from page
                // 0.
                if (model.retCode == 0) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.show(model.getErrorMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.show(message);
            }
        });
    }
}
