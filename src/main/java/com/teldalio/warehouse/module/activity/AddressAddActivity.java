/*
 * Serves as an address form in two modes, picked by whether the intent carries an AddressModel
 * under "dataMode". In edit mode the form is prefilled from that model, the phone number is
 * fetched separately, and delete is shown. In add mode everything starts blank. The city picker
 * fills the three region id fields, requestData validates the form and sends an add or update, and
 * a successful save or delete finishes with RESULT_OK.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.HttpResult;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.model.AddressModel;
import com.teldalio.warehouse.utils.ToastUtils;

public class AddressAddActivity extends BaseActivity {

    /**
     * Filled by AddressAddActivity_ViewBinding when ButterKnife.bind runs in onCreate; null before
     * that.
     */
    EditText edName;
    EditText edPhone;
    TextView txtAddress;
    EditText txtAddressDetail;
    RelativeLayout rlAddressManager;
    TextView txtSaveAddress;
    ToggleButton btnAddressToggle;
    TextView txtTitle;
    TextView txtDelete;
    //城市显示
    CityPickerView mPicker = new CityPickerView();
    /**
     * 1 or 0, set from the loaded address and by the toggle listener.
     */
    int preferred;//是否为首选地址
    /**
     * Set only in edit mode; its id is used by the detail, delete and update requests.
     */
    AddressModel modelAddress;
    boolean isFromUpdate;//是否是来源于修改
    /**
     * Region ids sent on save. They come from the loaded address or the picker, and requestData
     * rejects the form while any of them is null or empty.
     */
    private String provinceStr;
    private String cityStr;
    private String districtStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        ButterKnife.bind(this);
        // The picker must be initialised before onCity configures and shows it.
        mPicker.init(this);
        modelAddress = (AddressModel) this.getIntent().getSerializableExtra("dataMode");
        if (null != modelAddress) {
            txtTitle.setText("修改地址");
            txtDelete.setVisibility(View.VISIBLE);
            isFromUpdate = true;
            // Concatenating with "" turns the stored ids into the strings that are sent on save.
            provinceStr = "" + modelAddress.province;
            cityStr = "" + modelAddress.city;
            districtStr = "" + modelAddress.district;
            txtAddress.setText(modelAddress.provinceName + " " + modelAddress.cityName + " " + modelAddress.districtName);
            txtAddressDetail.setText(modelAddress.detail);
            edName.setText(modelAddress.name);
            // Places the cursor after the last character of the prefilled name.
            edName.setSelection(modelAddress.name.length());
            btnAddressToggle.setChecked(modelAddress.preferred);
            preferred = modelAddress.preferred ? 1 : 0;
            // The phone number is not read from the passed model but requested here, so the field
            // fills only after the response arrives.
            getDetailAddress();
        }
        // The listener is attached after setChecked above, so preferred is set from the loaded
        // flag directly and then follows the user's toggles.
        btnAddressToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                preferred = isChecked ? 1 : 0;
            }
        });
    }

    // 详情信息
    public void getDetailAddress() {
        // Needs modelAddress, so it is only called in edit mode. On a non-zero code or an error
        // nothing is shown, and the phone field stays as it was.
        HttpUtils.getInstance().toSubscribe(
                Api.getInstance().getAddress("" + modelAddress.id),
                new SimpleSubscriber<HttpResult<AddressModel>>() {
                    @Override
                    protected void _onNext(HttpResult<AddressModel> result) {
                        if (0 == result.getRetCode()) {
                            edPhone.setText(result.getData().mobileNo);
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                }
        );
    }

    /**
     * 城市选择器
     */
    private void onCity() {
        // A fresh config and listener are set on the shared picker on every tap, replacing the
        // previous ones.
        CityConfig cityConfig = new CityConfig.Builder().build();

        cityConfig.setConfirmTextColorStr("#7224D9");
        cityConfig.setCancelTextColorStr("#333333");
        cityConfig.setTitle("");
        mPicker.setConfig(cityConfig);
        // 监听选择点击事件及返回结果
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Picked ids replace the loaded ones. onCancel does nothing, so cancelling keeps
                // the earlier ids and label.
                provinceStr = province.getId();
                cityStr = city.getId();
                districtStr = district.getId();
                txtAddress.setText(province.getName() + " " + city.getName() + " " + district.getName());
            }

            @Override
            public void onCancel() {
            }
        });
        //显示
        mPicker.showCityPicker();
    }

    public void onClick(View view) {
        // Reached through the debouncing listeners that the binding class attaches to the three
        // clickable views.
        switch (view.getId()) {
            case R.id.txt_address:
                onCity();
                break;
            case R.id.txt_delete_address:
                onDeleteAddress();
                break;
            case R.id.txt_save_address:
                requestData();
                break;
        }
    }

    // 删除地址
    public void onDeleteAddress() {
        // The delete button is visible only in edit mode, where modelAddress is set. Only a zero
        // code shows a toast and closes with RESULT_OK; any other code leaves the screen open with
        // no message.
        HttpUtils.getInstance().toSubscribecaibei(
                Api.getInstance().deleteAddress("" + modelAddress.id),
                new SimpleSubscriber<BaseModel>() {
                    @Override
                    protected void _onNext(BaseModel model) {
                        if (0 == model.getRetCode()) {
                            ToastUtils.show("删除成功");
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.show(message);
                    }
                }
        );
    }

    /**
     * Stops at the first empty field and shows its toast. The region ids are checked too, so in
     * add mode a region must be picked before sending.
     */
    public void requestData() {
        String mName = edName.getText().toString();
        String mPhone = edPhone.getText().toString();
        String mAddress = txtAddressDetail.getText().toString();
        if (TextUtils.isEmpty(mName)) {
            ToastUtils.show("请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(mPhone)) {
            ToastUtils.show("请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(mAddress)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(provinceStr) || TextUtils.isEmpty(cityStr) || TextUtils.isEmpty(districtStr)) {
            ToastUtils.show("请选择收货地址");
            return;
        }

        // Edit mode sends the loaded id along with the form; add mode sends the same fields
        // without an id. Both pass preferred as 1 or 0.
        if (isFromUpdate) {
            HttpUtils.getInstance().toSubscribecaibei(
                    Api.getInstance().updataAddress(modelAddress.id, mName, mPhone, provinceStr, cityStr, districtStr, mAddress, preferred),
                    new SimpleSubscriber<BaseModel>() {
                        @Override
                        protected void _onNext(BaseModel model) {
                            if (0 == model.getRetCode()) {
                                ToastUtils.show("修改成功");
                                // RESULT_OK lets the calling list screen know it should reload.
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // A non-zero code shows a generic failure toast, while a request
                                // error shows the message passed to _onError.
                                ToastUtils.show("修改失败");
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.show(message);
                        }
                    }
            );
        } else {
            // Reached only when no address came in the intent, so a new record is created.
            HttpUtils.getInstance().toSubscribecaibei(
                    Api.getInstance().onAddAddress(mName, mPhone, provinceStr, cityStr, districtStr, mAddress, preferred),
                    new SimpleSubscriber<BaseModel>() {
                        @Override
                        protected void _onNext(BaseModel model) {
                            if (0 == model.getRetCode()) {
                                ToastUtils.show("添加成功");
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                // As in the update branch, a non-zero code gets the generic text
                                // rather than a server message.
                                ToastUtils.show("添加失败");
                            }
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.show(message);
                        }
                    }
            );

        }

    }
}
