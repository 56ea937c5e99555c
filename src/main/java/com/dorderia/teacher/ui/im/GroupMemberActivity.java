/*
 * Loads a group's info using the "group_id" intent extra and, once it arrives, shows it in a
 * GroupMemberManagerNewFragment placed in the kit's group_manager_base container. If loading
 * fails, the error is logged and shown to the user. Finishing this screen sets result code 1001.
 */
package com.dorderia.teacher.ui.im;

import android.os.Bundle;

import com.dorderia.frame.activity.ActivityConfig;
import com.dorderia.frame.activity.BaseActivity;
import com.dorderia.teacher.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class GroupMemberActivity extends BaseActivity {

    private GroupInfoProvider mProvider;
    @Override
    protected ActivityConfig getConfig(ActivityConfig config) {
        // Uses the activity_group_member layout and turns off the base toolbar, since the hosted
        // fragment supplies its own title bar.
        return config.layoutId(R.layout.activity_group_member).hasToolbar(false);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mProvider = new GroupInfoProvider();
        // A missing extra yields null, which is passed to loadGroupInfo unchanged.
        String groupId = getIntent().getStringExtra("group_id");
        mProvider.loadGroupInfo(groupId, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                GroupInfo info = (GroupInfo) data;
                GroupMemberManagerNewFragment fragment = new GroupMemberManagerNewFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("groupInfo", info);
                fragment.setArguments(bundle);
                // The container id comes from the UI kit's resources, so activity_group_member
                // must contain a view with that id. commitAllowingStateLoss lets the replace run
                // even if the load callback returns after the activity has saved its state.
                getSupportFragmentManager().beginTransaction().replace(com.tencent.qcloud.tim.uikit.R.id.group_manager_base, fragment)
                        .commitAllowingStateLoss();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIKitLog.e("loadGroupInfo", errCode + ":" + errMsg);
                // Only errMsg reaches the user; the code and message together go to the log.
                ToastUtil.toastLongMessage(errMsg);
            }
        });

    }



    @Override
    public void finish() {
        // The result must be set before finishing, otherwise it is not delivered
        setResult(1001);
        super.finish();
    }
}
