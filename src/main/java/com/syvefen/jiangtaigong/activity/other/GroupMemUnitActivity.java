/*
 * Gathers a company's details and business licence for a group membership purchase and opens a
 * payment popup for the members picked elsewhere. The licence image is copied into the cache,
 * previewed and uploaded, and the returned object key is kept in licenseUrl; onCreate starts
 * loading membership prices into vipPrices. Tapping the add-member row validates the form and
 * opens SelectVipActivity with the current contacts. That screen's result arrives through EventBus
 * in onSelectVip, which sums the chosen members' prices, validates the form again and shows
 * PayPopWindow2.
 */
package com.syvefen.jiangtaigong.activity.other;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.activity.login.WebViewActivity;
import com.syvefen.jiangtaigong.base.BaseActivity;
import com.syvefen.jiangtaigong.bean.UnitInfoBean;
import com.syvefen.jiangtaigong.http.ShowApi;
import com.syvefen.jiangtaigong.http.Xutils;
import com.syvefen.jiangtaigong.model.Define;
import com.syvefen.jiangtaigong.model.Model;
import com.syvefen.jiangtaigong.tool.MySign;
import com.syvefen.jiangtaigong.view.PayPopWindow2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 团体会员：填写单位信息（名称、信用代码、联系人、电话、地址、营业执照、期望参保日期），
 * 选择参保会员后弹出支付窗口（PayPopWindow2）。需要 "userId" extra。
 */
public class GroupMemUnitActivity extends BaseActivity {
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.layout_topLeft)
    RelativeLayout layoutTopLeft;
    @BindView(R.id.tv_topTitle)
    TextView tv_topTitle;
    @BindView(R.id.unit_name)
    EditText unit_name;
    @BindView(R.id.unit_card)
    EditText unit_card;
    @BindView(R.id.unit_contact_name)
    EditText unit_contact_name;
    @BindView(R.id.unit_contact_phone)
    EditText unit_contact_phone;
    @BindView(R.id.unit_address)
    EditText unit_address;
    @BindView(R.id.tv_hope_date)
    TextView tv_hope_date;
    @BindView(R.id.rl_date)
    RelativeLayout rlDate;
    @BindView(R.id.iv_group_card)
    ImageView ivGroupCard;
    @BindView(R.id.tv_clause)
    TextView tvClause;
    @BindView(R.id.rl_add_vip)
    RelativeLayout rlAddVip;

    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    private static final int REQUEST_LICENSE = 1;

    /**
     * key is read from the "settings" preferences and defaults to an empty string; every signed
     * request here appends it last.
     */
    private String userId, key;
    /** 营业执照上传后服务器给的 object_key */
    private String licenseUrl = "";
    /** 会员种类 id -> 价格 */
    private final Map<String, String> vipPrices = new HashMap<>();
    /** 在选择会员界面里选过的联系人（带选中状态） */
    private List<Define.toVipContact> vipContacts = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_unit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //顶部栏下移，为状态栏留出空间
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
            params.topMargin = 50;
            // A fixed 50 pixels, not dp, applied only above KITKAT.
            rlTop.setLayoutParams(params);
        }
        tv_topTitle.setText("团体会员");
        userId = getIntent().getStringExtra("userId");
        SharedPreferences settings = getSharedPreferences("settings", Context.MODE_PRIVATE);
        key = settings.getString("key", "");

        tvClause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getBaseContext(), WebViewActivity.class)
                        .putExtra("h5Url", ShowApi.API_BASE_URL + "/app/vip/buy-protocol")
                        .putExtra("topTitle", "会员服务协议"));
            }
        });

        // Registered after the key is read so events can use it; the matching unregister is in
        // onDestroy, without which a finished screen would keep receiving events.
        EventBus.getDefault().register(this);
        // If this load fails, vipPrices stays empty and onSelectVip starts it again.
        loadVipType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.layout_topLeft, R.id.rl_date, R.id.iv_group_card, R.id.rl_add_vip})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.layout_topLeft:
                finish();
                break;
            case R.id.rl_date:
                selectDate();
                break;
            case R.id.iv_group_card:
                // ACTION_GET_CONTENT with an image type lets the user pick from any app offering
                // images; the chosen Uri comes back in onActivityResult under REQUEST_LICENSE.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_LICENSE);
                break;
            case R.id.rl_add_vip:
                // The form is checked before leaving, so a missing field is reported now rather
                // than after members are chosen; getUnitInfo shows the toast itself.
                if (getUnitInfo() != null) {
                    // vipContacts is always an ArrayList, so the cast to Serializable holds, and
                    // it carries the earlier selection states back into the picker.
                    startActivity(new Intent(getBaseContext(), SelectVipActivity.class)
                            .putExtra("data", (Serializable) vipContacts));
                }
                break;
            default:
                break;
        }
    }

    private void selectDate() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Calendar months start at 0, hence month + 1; zero padding gives the yyyy-MM-dd
                // shape that getUnitInfo requires, so month index 0 and day 5 show as 01 and 05.
                tv_hope_date.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 表单填全时返回单位信息，否则提示缺少的项并返回 null
     */
    private UnitInfoBean getUnitInfo() {
        String name = unit_name.getText().toString().trim();
        String code = unit_card.getText().toString().trim();
        String contact = unit_contact_name.getText().toString().trim();
        String phone = unit_contact_phone.getText().toString().trim();
        String address = unit_address.getText().toString().trim();
        String date = tv_hope_date.getText().toString().trim();
        // Only the first missing or malformed field is reported, in the order of the chain below.
        String tip = null;
        if (TextUtils.isEmpty(name)) {
            tip = "请输入单位名称";
        } else if (TextUtils.isEmpty(code)) {
            tip = "请输入统一社会信用代码";
        } else if (TextUtils.isEmpty(contact)) {
            tip = "请输入联系人";
        } else if (phone.length() != 11) {
            // Only the length is checked, so any 11 characters pass.
            tip = "请输入正确的联系电话";
        } else if (TextUtils.isEmpty(address)) {
            tip = "请输入单位地址";
        } else if (TextUtils.isEmpty(licenseUrl)) {
            // licenseUrl is set only by a successful upload, so a picked image whose upload has
            // not succeeded does not satisfy this check.
            tip = "请上传营业执照";
        } else if (!date.matches("\\d{4}-\\d{2}-\\d{2}")) {
            // Text written by selectDate always matches this pattern; any other text fails.
            tip = "请选择期望参保日期";
        }
        if (tip != null) {
            Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
            return null;
        }
        return new UnitInfoBean(name, code, contact, phone, address, licenseUrl, date);
    }

    /**
     * 选择会员界面点“完成”后发来全部联系人（isSelect 标记选中的）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectVip(List<Define.toVipContact> contacts) {
        // Stored before any check, so even when this method stops early the next visit to the
        // picker shows these choices.
        vipContacts = new ArrayList<>(contacts);
        StringBuilder ids = new StringBuilder();
        double total = 0;
        // Unselected contacts are skipped; selected ids form a comma-separated list such as 3,8 in
        // list order.
        for (Define.toVipContact contact : vipContacts) {
            if (!contact.isSelect) {
                continue;
            }
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(contact.id);
            // A type missing from vipPrices adds 0 through parsePrice. Example: two selected types
            // priced "199" and "¥99.5" add up to 298.5, shown below as "298.50".
            total += parsePrice(vipPrices.get(contact.vip_type_id));
        }
        // Checked before prices, so an empty selection is reported even while prices are still
        // missing.
        if (ids.length() == 0) {
            Toast.makeText(this, "请选择参保会员", Toast.LENGTH_SHORT).show();
            return;
        }
        // Prices have not arrived; the load restarts and no popup appears until a selection is
        // sent again.
        if (vipPrices.isEmpty()) {
            Toast.makeText(this, "获取会员价格失败，请稍后重试", Toast.LENGTH_SHORT).show();
            loadVipType();
            return;
        }
        // Validated again because fields may have changed while the picker was open.
        UnitInfoBean unitInfoBean = getUnitInfo();
        if (unitInfoBean == null) {
            return;
        }
        // The popup gets the total as text with two decimals and the selected ids as the
        // comma-separated string.
        PayPopWindow2 payPopWindow = new PayPopWindow2(this, String.format(Locale.CHINA, "%.2f", total), unitInfoBean, ids.toString());
        payPopWindow.setCallBackListener(new PayPopWindow2.callBackListener() {
            @Override
            public void callBack() {
                // The popup's callback closes both the popup and this screen.
                payPopWindow.dismiss();
                finish();
            }
        });
        payPopWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Keeps only digits and dots, so "¥199.00" becomes 199.0; null, empty or unparsable text such
     * as "1.2.3" counts as 0, lowering the total instead of failing.
     */
    private static double parsePrice(String price) {
        if (price == null) {
            return 0;
        }
        String digits = price.replaceAll("[^0-9.]", "");
        try {
            return digits.isEmpty() ? 0 : Double.parseDouble(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 会员种类及价格（算团体总价用）
     */
    private void loadVipType() {
        int rand = MySign.Randoms();
        // Only rand_str is sent as a parameter, so only it and the key enter the signed string.
        String sign = MySign.Sign("rand_str=" + rand + "&key=" + key);
        String url = ShowApi.API_BASE_URL + ShowApi.vipType + "&rand_str=" + rand + "&sign=" + sign;
        Xutils.getInstance().get(url, null, Model.vipTypeModel.class, new Xutils.XCallBack() {
            @Override
            public void onSuccess(Model.BaseModel<?> result) {
                List<Define.VipTypeList> list = (List<Define.VipTypeList>) result.data;
                if (list == null) {
                    return;
                }
                // A later entry with the same id overwrites an earlier one; prices stay as the
                // server's text and are parsed only when summed.
                for (Define.VipTypeList type : list) {
                    vipPrices.put(type.id, type.show_price);
                }
            }

            // A failure leaves vipPrices as it was; onSelectVip detects an empty map and retries.
            @Override
            public void onFail(String msg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result without a Uri, is ignored and leaves the preview and
        // licenseUrl untouched.
        if (requestCode == REQUEST_LICENSE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The upload takes a File, so the picked content is copied into one fixed cache file
            // that each new pick overwrites.
            File file = new File(getCacheDir(), "business_license.jpg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } catch (IOException | NullPointerException e) {
                // NullPointerException is caught too, since openInputStream may return null for a
                // Uri whose provider gives no stream.
                Toast.makeText(this, "读取图片失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // The preview is set before the upload finishes, so it shows even when the upload
            // later fails.
            Glide.with(this).load(uri).into(ivGroupCard);
            uploadLicense(file);
        }
    }

    //上传营业执照
    private void uploadLicense(File file) {
        int rand = MySign.Randoms();
        // The signed string lists rand_str and user_id in name order with key last, matching the
        // body fields of those names; the file itself is not signed.
        String sign = MySign.Sign("rand_str=" + rand + "&user_id=" + userId + "&key=" + key);
        RequestParams params = new RequestParams(ShowApi.API_BASE_URL + ShowApi.uploadPhoto);
        // Multipart is needed to send the file alongside the text fields.
        params.setMultipart(true);
        params.addBodyParameter("user_id", userId);
        params.addBodyParameter("upload_file", file);
        params.addBodyParameter("rand_str", "" + rand);
        params.addBodyParameter("sign", sign);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("status").equals("1")) {
                        // The object key, not a full address, is stored and later passed into
                        // UnitInfoBean.
                        licenseUrl = jsonObject.getJSONObject("data").getString("object_key");
                        Toast.makeText(getBaseContext(), "图片上传成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getBaseContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; licenseUrl stays unchanged and no toast
                    // appears.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.i("==uploadLicense====", ex.toString());
                Toast.makeText(getBaseContext(), "上传图片失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
