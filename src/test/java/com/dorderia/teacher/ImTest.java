/*
 * Logs in, opens MainActivity's Chat tab through an ActivityController, and from there drives
 * chat, audio and file messages, contacts, friend applications and group member management as
 * teacher t1001. The controller is kept in host so it can be paused and resumed to reload lists,
 * and destroyed after each test. Many steps reach views by fixed child indices inside the chat
 * library's layouts, so the tests depend on those layout trees staying as they are.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.next;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.ui.course.FileReaderActivity;
import com.dorderia.teacher.ui.im.AudioPlayerActivity;
import com.dorderia.teacher.ui.im.ChatActivity;
import com.dorderia.teacher.ui.im.ContactActivity;
import com.dorderia.teacher.ui.im.ConversationFragment;
import com.dorderia.teacher.ui.im.GroupListActivity;
import com.dorderia.teacher.ui.im.GroupMemberActivity;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactLayout;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberManagerLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Conversations and chat, audio from a chat, and contacts, groups and members on
 * the IM stand-in, as the teacher (t1001) sees them after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class ImTest {

    /**
     * These ids come from the chat library's R class because the chat layout belongs to that
     * library.
     */
    private static final int CHAT_INPUT = com.tencent.qcloud.tim.uikit.R.id.chat_message_input;
    private static final int CHAT_SEND = com.tencent.qcloud.tim.uikit.R.id.chat_send_btn;
    private static final int CHAT_LIST = com.tencent.qcloud.tim.uikit.R.id.chat_message_list;

    /**
     * Set by conversations(). It stays null, and closeHost does nothing, in a test that never
     * opens the list.
     */
    private ActivityController<MainActivity> host;

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void closeHost() {
        // The conversation list listens on EventBus until it is destroyed.
        if (host != null) {
            host.pause().stop().destroy();
        }
    }

    /** Logs in and opens MainActivity's Chat tab: the conversation list, signed in to IM with the login's credentials. */
    private RecyclerView conversations() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Built with a controller rather than launch so that tests can pause and resume it to make
        // the conversation list reload, and so that closeHost can destroy it.
        host = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        host.get().findViewById(R.id.tv_tab_chat).performClick();
        AppTestSupport.idle();
        Fragment fragment = host.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationFragment).findFirst().get();
        RecyclerView list = ((ConversationLayout) fragment.requireView().findViewById(R.id.conversation_layout)).getConversationList();
        // Also waits for row 0 to be bound, because rowText and openChat read view holders
        // directly.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static String rowText(RecyclerView list, int position, int line) {
        // Each row's itemView is a LinearLayout; child 0 holds the conversation title and child 1
        // the last message.
        return ((TextView) ((LinearLayout) list.findViewHolderForAdapterPosition(position).itemView).getChildAt(line)).getText().toString();
    }

    private static ChatActivity openChat(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return (ChatActivity) next();
    }

    private static void tapMessage(ListView messages, int position) {
        // ListView.performItemClick is given a view built by the adapter, so listeners that read
        // the clicked view receive one.
        messages.performItemClick(messages.getAdapter().getView(position, null, messages), position, position);
        AppTestSupport.idle();
    }

    /**
     * The long press opens a popup menu whose list holds the actions; as used here, action 0 pins
     * and action 1 deletes.
     */
    private static void longPressAndPick(RecyclerView list, int position, int action) {
        list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView actions = popup.getContentView().findViewById(com.tencent.qcloud.tim.uikit.R.id.pop_menu_list);
        actions.performItemClick(actions.getAdapter().getView(action, null, actions), action, action);
        AppTestSupport.idle();
    }

    /**
     * A ContactListView keeps its ListView as its first child.
     */
    private static ListView listOf(ContactListView view) {
        return (ListView) view.getChildAt(0);
    }

    @Test
    public void aSentMessageShowsInTheChatAndAsTheConversationsLastMessage() {
        RecyclerView list = conversations();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("李老师", rowText(list, 1, 0));
        ChatActivity chat = openChat(list, 1);
        assertEquals("李老师", ((TextView) chat.findViewById(R.id.toolbar_title_text)).getText().toString());
        ((EditText) chat.findViewById(CHAT_INPUT)).setText("收到，谢谢！");
        chat.findViewById(CHAT_SEND).performClick();
        // Two messages: the one already in the conversation plus the one just sent.
        assertEquals(2, ((ListView) chat.findViewById(CHAT_LIST)).getAdapter().getCount());
        // Pausing and resuming the host reloads the list, so row 1 then shows the sent text as its
        // last message.
        host.pause().resume();
        waitFor(() -> "收到，谢谢！".equals(rowText(list, 1, 1)));
    }

    @Test
    public void blankTextIsNotSent() {
        ChatActivity chat = openChat(conversations(), 1);
        EditText input = chat.findViewById(CHAT_INPUT);
        input.setText("   ");
        chat.findViewById(CHAT_SEND).performClick();
        // A message of only spaces is not sent, so the list still holds just the one existing
        // message.
        assertEquals(1, ((ListView) chat.findViewById(CHAT_LIST)).getAdapter().getCount());
    }

    @Test
    public void longPressPinsAndDeletesAConversation() {
        RecyclerView list = conversations();
        // Pinning row 1 moves it to the top, and deleting that row leaves the single group
        // conversation.
        longPressAndPick(list, 1, 0);
        waitFor(() -> "李老师".equals(rowText(list, 0, 0)));
        longPressAndPick(list, 0, 1);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("小一班家长群", rowText(list, 0, 0));
    }

    @Test
    public void anAudioFileFromAChatPlaysAndOtherFilesOpenInTheReader() {
        ChatActivity chat = openChat(conversations(), 0);
        ListView messages = chat.findViewById(CHAT_LIST);
        tapMessage(messages, 2);
        // Message 2 starts AudioPlayerActivity with the file's path in filePath.
        Intent audio = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String path = audio.getStringExtra("filePath");
        assertTrue(path.endsWith("小星星.mp3"));
        // Registers a 3000 ms media entry for that path so that Robolectric's MediaPlayer can
        // prepare and play it. The play button then shows the pause icon.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioPlayerActivity player = launch(AudioPlayerActivity.class, audio);
        ImageButton play = player.findViewById(R.id.player_btn);
        play.performClick();
        assertEquals(R.drawable.ico_video_pause, shadowOf(play.getDrawable()).getCreatedFromResId());

        // Message 3 is a text file and opens FileReaderActivity instead.
        tapMessage(messages, 3);
        Intent file = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FileReaderActivity.class.getName(), file.getComponent().getClassName());
        assertTrue(file.getStringExtra("filePath").endsWith("请假条.txt"));
    }

    @Test
    public void contactsListFriendsTheBlacklistAndAFriendsProfile() {
        conversations();
        ContactActivity contacts = launch(ContactActivity.class);
        ListView rows = listOf(((ContactLayout) contacts.findViewById(R.id.contact_layout)).getContactListView());
        // Three fixed entries come before the three friends; as used here, entry 0 opens new
        // friends and entry 2 opens the blacklist.
        assertEquals(3 + 3, rows.getAdapter().getCount());
        // Row 3 is the first friend. The profile's chat button opens a chat whose chatInfo id is
        // t1002.
        rows.performItemClick(null, 3, 3);
        Activity profile = next();
        assertEquals("李老师", ((TextView) profile.findViewById(com.tencent.qcloud.tim.uikit.R.id.profile_name)).getText().toString());
        profile.findViewById(com.tencent.qcloud.tim.uikit.R.id.profile_chat_btn).performClick();
        ChatInfo info = (ChatInfo) next().getIntent().getSerializableExtra("chatInfo");
        assertEquals("t1002", info.getId());

        rows.performItemClick(null, 2, 2);
        ListView blacklist = listOf(next().findViewById(R.id.black_list));
        assertEquals(1, blacklist.getAdapter().getCount());
    }

    @Test
    public void acceptingAFriendApplicationAddsTheContact() {
        conversations();
        // Built with a controller so that pause and resume can reload the contact list after the
        // application is accepted.
        ActivityController<ContactActivity> contacts = Robolectric.buildActivity(ContactActivity.class).setup();
        ListView rows = listOf(((ContactLayout) contacts.get().findViewById(R.id.contact_layout)).getContactListView());
        rows.performItemClick(null, 0, 0);
        Activity newFriends = next();
        ListView applications = newFriends.findViewById(R.id.new_friend_list);
        waitFor(() -> applications.getAdapter().getCount() == 1);
        applications.performItemClick(null, 0, 0);
        // The empty text appears once no applications are left. The contact list then grows from
        // three friends to four.
        waitFor(() -> newFriends.findViewById(R.id.empty_text).getVisibility() == View.VISIBLE);
        contacts.pause().resume();
        assertEquals(3 + 4, rows.getAdapter().getCount());
    }

    @Test
    public void aGroupChatsMembersAreInvitedAndRemoved() {
        conversations();
        GroupListActivity groups = launch(GroupListActivity.class);
        ListView rows = listOf(groups.findViewById(R.id.group_list));
        assertEquals(2, rows.getAdapter().getCount());
        rows.performItemClick(null, 0, 0);
        ChatActivity chat = (ChatActivity) next();
        // The toolbar's right button opens the group's members. Their grid layout has a header at
        // child 1, with add at index 0 and remove at index 1, and the member list at child 2.
        chat.findViewById(R.id.toolbar_right_btn).performClick();
        GroupMemberActivity members = (GroupMemberActivity) next();
        waitFor(() -> members.findViewById(R.id.group_member_grid_layout) != null);
        GroupMemberManagerLayout layout = members.findViewById(R.id.group_member_grid_layout);
        assertEquals(4, members(layout).getAdapter().getCount());

        ((ViewGroup) layout.getChildAt(1)).getChildAt(0).performClick();
        AppTestSupport.idle();
        ViewGroup invite = (ViewGroup) members.findViewById(com.tencent.qcloud.tim.uikit.R.id.group_manager_base);
        ViewGroup inviteRoot = (ViewGroup) ((ViewGroup) invite).getChildAt(0);
        ((EditText) inviteRoot.getChildAt(1)).setText("p2003");
        inviteRoot.getChildAt(2).performClick();
        AppTestSupport.idle();
        GroupMemberManagerLayout back = members.findViewById(R.id.group_member_grid_layout);
        assertEquals(5, members(back).getAdapter().getCount());

        ((ViewGroup) back.getChildAt(1)).getChildAt(1).performClick();
        AppTestSupport.idle();
        ViewGroup removeRoot = (ViewGroup) ((ViewGroup) members.findViewById(com.tencent.qcloud.tim.uikit.R.id.group_manager_base)).getChildAt(0);
        ListView candidates = (ListView) removeRoot.getChildAt(1);
        // Checks the last candidate and confirms, which brings the count back to four.
        candidates.setItemChecked(candidates.getAdapter().getCount() - 1, true);
        removeRoot.getChildAt(2).performClick();
        AppTestSupport.idle();
        assertEquals(4, members(members.findViewById(R.id.group_member_grid_layout)).getAdapter().getCount());
    }

    @Test
    public void onlyTheGroupOwnerMayRemoveMembers() {
        conversations();
        // Opens cls2_parents' members directly. Its remove button is GONE, which shows the teacher
        // cannot remove members of a group it does not own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupMemberActivity.class).putExtra("group_id", "cls2_parents");
        GroupMemberActivity members = launch(GroupMemberActivity.class, intent);
        waitFor(() -> members.findViewById(R.id.group_member_grid_layout) != null);
        GroupMemberManagerLayout layout = members.findViewById(R.id.group_member_grid_layout);
        assertEquals(View.GONE, ((ViewGroup) layout.getChildAt(1)).getChildAt(1).getVisibility());
    }

    /**
     * The member list is the layout's third child.
     */
    private static ListView members(GroupMemberManagerLayout layout) {
        return (ListView) layout.getChildAt(2);
    }
}
