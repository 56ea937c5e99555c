/*
 * Shows the IM conversation list, logs into the IM kit each time the fragment resumes, and opens
 * chats or a per-row pop-up menu. onResume calls imLogin, which reads the stored identifier and
 * signature and logs in for auto-login users. Both success and failure end in initHistory, which
 * loads the list and sets the tap and long-press listeners. On failure the presenter fetches a new
 * signature from the server, and setIMUse logs in with it, saves it and runs reimLogin. The menu
 * actions are built once in initView and reused, and file message events open an audio player or a
 * file reader.
 */
package com.dorderia.teacher.ui.im;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorderia.frame.fragment.DaggerFragment;
import com.dorderia.frame.fragment.FragmentConfig;
import com.dorderia.frame.permission.RxPermissions;
import com.dorderia.frame.utils.PermissionUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.frame.utils.ToastUtils;
import com.dorderia.teacher.R;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.IMUserSigBean;
import com.dorderia.teacher.bean.UserInfo;
import com.dorderia.teacher.ui.course.FileReaderActivity;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageFileEvent;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationFragment extends DaggerFragment implements ConversationContract.View {

    /**
     * The adapter, list and window are rebuilt each time the menu is shown. These fields hold the
     * latest ones so that the item click and the delayed dismiss can reach the window.
     */
    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    /**
     * Shared list of menu actions. showItemPopMenu renames the pin action in place, so its entries
     * keep their state from one menu show to the next.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();
    private PopupWindow mConversationPopWindow;
    private TitleBarLayout titleBarLayout;
    ConversationLayout mConversationLayout;

    private String userSign = "";
    private String identifier = "";

    /**
     * Set by ConversationFragment_MembersInjector. Only imLogin's failure path uses it, to fetch a
     * new signature.
     */
    @Inject
    ConversationPresenter presenter;

    @Override
    protected FragmentConfig getConfig(FragmentConfig config) {
        return config.layoutId(R.layout.conversation_fragment);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mConversationLayout = (ConversationLayout)mRootView.findViewById(R.id.conversation_layout);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Login runs on every resume, not only on first creation, so the list is set up again each
        // time the fragment becomes visible.
        imLogin();
    }

    /**
     * From Android Q on, it acts only at API 30 or higher: there it opens the system page for
     * all-files access if that access is not yet granted. Below Q it requests the read permissions
     * through RxPermissions and ignores the result.
     */
    public void getAccess() {
        if (SdkVersionUtils.checkedAndroid_Q()) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    // The package URI opens the settings page for this app rather than the general
                    // list of apps.
                    Uri uri = Uri.fromParts("package", TeacherApplication.instance().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        } else {
            new RxPermissions(getActivity())
                    .request(PermissionUtils.getPermissionsREAD())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) {
                        }
                    });
        }
    }

    /**
     * Runs on the main thread through EventBus, so it can start activities directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageFileEvent messageFileEvent) {
        // The extension is taken from the last dot and includes the dot. For "a/b.song.mp3" it is
        // ".mp3". A path with no dot gives an empty string and so goes to the file reader.
        int dotIndex = messageFileEvent.filePath.lastIndexOf(".");
        String extension = dotIndex >= 0 ? messageFileEvent.filePath.substring(dotIndex) : "";
        Log.d("** extension **", extension);
        // Only an exact lower-case ".mp3" goes to the audio player, and ".MP3" or any other type
        // opens in FileReaderActivity. Both screens get the path under "filePath".
        if (extension.equals(".mp3") ) {
            Intent intent = new Intent(TeacherApplication.getContext(), AudioPlayerActivity.class);
            intent.putExtra("filePath", messageFileEvent.filePath);
            startActivity(intent);
        } else {
            Intent intent = new Intent(TeacherApplication.getContext(), FileReaderActivity.class);
            intent.putExtra("filePath", messageFileEvent.filePath);
            startActivity(intent);
        }

    }

    protected void initView() {
        titleBarLayout = mConversationLayout.getTitleBar();
        // The kit's own title bar is hidden, and the null check allows a layout that has none.
        if (titleBarLayout != null)
            titleBarLayout.setVisibility(View.GONE);
        // The menu actions are built here, before any long-press can reach showItemPopMenu.
        initPopMenuAction();
    }

    private void initHistory() {
        // Guards against a login callback arriving before init has found the layout.
        if (mConversationLayout == null) return;

        // initDefault loads the conversations, and the tap and long-press listeners are then
        // attached to its list.
        mConversationLayout.initDefault();
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position, ConversationInfo conversationInfo) {
                startPopShow(view, position, conversationInfo);
            }
        });

    }

    private void initPopMenuAction() {
        // The actions are collected in a local list and then copied into the field with clear and
        // addAll, so the field keeps the same list object.
        final List<PopMenuAction> conversationPopActions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        // showItemPopMenu later finds the pin action by comparing its name with the chat_top and
        // quit_chat_top strings, so its label also records its pin state.
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // 置顶聊天
                mConversationLayout.setConversationTop((ConversationInfo) data, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastLongMessage(module + ", Error code = " + errCode + ", desc = " + errMsg);
                    }
                });
            }
        });
        conversationPopActions.add(action);
        PopMenuAction delAction = new PopMenuAction();
        delAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                // Delete and clear receive the row position captured when the menu was opened, not
                // the position of the menu item.
                mConversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        delAction.setActionName(getResources().getString(R.string.chat_delete));
        conversationPopActions.add(delAction);

        PopMenuAction clearAction = new PopMenuAction();
        clearAction.setActionName(getResources().getString(R.string.clear_conversation_message));
        clearAction.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                mConversationLayout.clearConversationMessage(position, (ConversationInfo) data);
            }
        });
        conversationPopActions.add(clearAction);

        mConversationPopActions.clear();
        mConversationPopActions.addAll(conversationPopActions);
    }

    private void showItemPopMenu(final int position, final ConversationInfo conversationInfo, float x, float y) {
        // Nothing is shown when there are no actions.
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) return;
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View popView = inflater.inflate(com.tencent.qcloud.tim.uikit.R.layout.pop_menu_layout, null);
        mConversationPopList = popView.findViewById(com.tencent.qcloud.tim.uikit.R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // pos is an index into the menu. It matches mConversationPopActions because the
                // adapter below is given that same list.
                PopMenuAction action = mConversationPopActions.get(pos);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, conversationInfo);
                }
                // The window closes after every pick, whether or not the action had a listener.
                mConversationPopWindow.dismiss();
            }
        });
        // Before the menu is shown, the pin action's label is switched to match the row: the
        // quit_chat_top text when the conversation is already on top, and the chat_top text
        // otherwise.
        for (int i = 0; i < mConversationPopActions.size(); i++) {
            PopMenuAction action = mConversationPopActions.get(i);
            if (conversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        // The window opens at the given x and y relative to mRootView.
        mConversationPopWindow = PopWindowUtil.popupWindow(popView, mRootView, (int) x, (int) y);
        // Closes the window after 10000 ms, that is 10 seconds, if the user makes no choice.
        mRootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mConversationPopWindow.dismiss();
            }
        }, 10000L);
    }

    private void imLogin() {
        // Reads back the identifier and signature saved by setUserSig, so these keys must match
        // the ones used there.
        String identifier = SPUtils.getInstance().getString("identifier");
        String userSig = SPUtils.getInstance().getString("userSign");
        UserInfo userInfo = UserInfo.getInstance();
        if (userInfo == null) return;
        boolean isAutoLogin = userInfo.isAutoLogin();
        // Users without auto-login get no login call here, so initHistory is never reached from
        // this path.
        if (isAutoLogin) {
            TUIKit.login(identifier, userSig, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    initHistory();
                }

                @Override
                public void onError(String module, final int code, String desc) {

                    ToastUtils.showShort(code);
                    ToastUtils.showShort("IM 登录失败" + desc);
                    // A new signature is requested from the server. initHistory still runs, so the
                    // list and its listeners are set up even when this login fails.
                    presenter.getIMUserSig();
                    initHistory();
                }
            });

        }
    }

    private void startPopShow(View view, int position, ConversationInfo conversationInfo) {
        // The menu opens at the row's left edge and vertical middle. For a row at y=200 with
        // height 120, it opens at y=260.
        showItemPopMenu(position, conversationInfo, view.getX(), view.getY() + view.getHeight() / 2);
    }


    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // The ChatInfo is created before the null check, so a null conversation simply opens
        // nothing.
        if (conversationInfo == null) return;
        // 2: group chat, 1: one-to-one chat
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        // Only group chats carry a group type. One-to-one chats get an empty string.
        chatInfo.setGroupType(conversationInfo.isGroup() ? conversationInfo.getGroupType() : "");
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        // The conversation's draft goes into ChatInfo along with its id and title.
        chatInfo.setDraft(conversationInfo.getDraft());
        Intent chatActivity = new Intent(TeacherApplication.instance(), ChatActivity.class);
        chatActivity.putExtra("chatInfo", chatInfo);
        chatActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Started from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
        TeacherApplication.instance().startActivity(chatActivity);
    }

    @Override
    public void setIMUse(IMUserSigBean bean) {
        if(bean != null) {
            TUIKit.login(bean.getIdentifier(), bean.getUserSign(), new IUIKitCallBack() {

                @Override
                public void onSuccess(Object data) {
                    UserInfo.getInstance().setUserId(bean.getIdentifier());
                    UserInfo.getInstance().setUserSig(bean.getUserSign());
                    setUserSig(bean);
                    reimLogin();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        }
    }

    /**
     * Saves the app ID, signature and identifier under the keys that imLogin and reimLogin read
     * back.
     */
    private void setUserSig(IMUserSigBean userSigBean) {
        SPUtils.getInstance().put("sdkAppID", userSigBean.getSdkAppID());
        SPUtils.getInstance().put("userSign", userSigBean.getUserSign());
        SPUtils.getInstance().put("identifier", userSigBean.getIdentifier());
    }

    /**
     * The same stored-credential login as imLogin, but on failure it only shows the code and loads
     * the list. It never asks the presenter for another signature, so this failure path does not
     * fetch again.
     */
    private void reimLogin() {
        String identifier = SPUtils.getInstance().getString("identifier");
        String userSig = SPUtils.getInstance().getString("userSign");
        UserInfo userInfo = UserInfo.getInstance();
        if (userInfo == null) return;
        boolean isAutoLogin = userInfo.isAutoLogin();
        if (isAutoLogin) {
            TUIKit.login(identifier, userSig, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    initHistory();
                }

                @Override
                public void onError(String module, final int code, String desc) {

                    ToastUtils.showShort(code);
                    initHistory();
                }
            });

        }
    }

}
