/*
 * Lets the user pick between two party formats and then opens the matching next screen. main()
 * takes the party id from the launching intent, the two option rows toggle their check images and
 * record the choice in partType, and the Next button forwards both values. The offline format (2)
 * is preselected, so tapping Next without choosing anything opens the offline screen.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;

public class ChoosePartyTypeActivity extends BaseActivity {
    @BindView(R.id.iv_offline)
    ImageView ivOffline;
    @BindView(R.id.ll_offline)
    LinearLayout llOffline;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Only the value 1 leads to PartyPicActivity; any other value goes to PartyOfflineActivity.
     */
    private int partType = 2;//1.图文,2.线下
    private String party_id;
    @Override
    protected void main() {
        // Null when the launching intent carries no party_id extra; it is forwarded unchanged to
        // either next screen.
        party_id = getIntent().getStringExtra("party_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.ll_offline, R.id.ll_pic, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_offline:
                // Each option sets its own image to checked and the other to unchecked, so after a
                // tap only the chosen one shows the checked image.
                ivOffline.setBackground(getResources().getDrawable(R.mipmap.activity_check));
                ivPic.setBackground(getResources().getDrawable(R.mipmap.game_unckeck));
                partType = 2;
                break;
            case R.id.ll_pic:
                ivPic.setBackground(getResources().getDrawable(R.mipmap.game_check));
                ivOffline.setBackground(getResources().getDrawable(R.mipmap.activity_uncheck));
                partType = 1;
                break;
            case R.id.btn_next:
                // Both branches pass the same two extras and differ only in the target screen.
                if (partType == 1) {
                    Intent intent = new Intent(ChoosePartyTypeActivity.this, PartyPicActivity.class);
                    intent.putExtra("partType", partType);
                    intent.putExtra("party_id", party_id);
                    startActivity(intent);
                    // finish() removes this screen, so Back from the next screen does not return
                    // here.
                    finish();
                } else {
                    Intent intent = new Intent(ChoosePartyTypeActivity.this, PartyOfflineActivity.class);
                    intent.putExtra("partType", partType);
                    intent.putExtra("party_id", party_id);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_party_type;
    }

    @Override
    protected String getPageName() {
        return "选择活动形式";
    }
}
