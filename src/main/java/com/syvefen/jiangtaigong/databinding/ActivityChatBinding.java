/*
 * Binds the activity_chat layout, whose top-level view is a ChatView, to typed fields. inflate
 * builds the tree, and bind casts the root, finds three child views by ID and wraps the included
 * title with IncludeTitleThemeBinding before calling the private constructor. The first absent
 * view ends bind with a NullPointerException naming its ID.
 */
package com.syvefen.jiangtaigong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.im.ChatView;
import com.syvefen.jiangtaigong.im.DropDownListView;
import com.syvefen.jiangtaigong.im.XhsEmoticonsKeyBoard;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ChatView rootView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final XhsEmoticonsKeyBoard ekBar;

  @NonNull
  public final Button jmuiAtMeBtn;

  @NonNull
  public final DropDownListView lvChat;

  @NonNull
  public final IncludeTitleThemeBinding title;

  private ActivityChatBinding(@NonNull ChatView rootView, @NonNull ChatView chatView,
      @NonNull XhsEmoticonsKeyBoard ekBar, @NonNull Button jmuiAtMeBtn,
      @NonNull DropDownListView lvChat, @NonNull IncludeTitleThemeBinding title) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.ekBar = ekBar;
    this.jmuiAtMeBtn = jmuiAtMeBtn;
    this.lvChat = lvChat;
    this.title = title;
  }

  @Override
  @NonNull
  public ChatView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The root is taken by cast rather than by lookup because findChildViewById only searches
    // below rootView. As a result, chatView and rootView hold the same object. A root of another
    // type throws ClassCastException before any lookup runs.
    ChatView chatView = (ChatView) rootView;
    int id;
    missingId: {
      id = R.id.ek_bar;
      XhsEmoticonsKeyBoard ekBar = ViewBindings.findChildViewById(rootView, id);
      if (ekBar == null) {
        break missingId;
      }

      id = R.id.jmui_at_me_btn;
      Button jmuiAtMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmuiAtMeBtn == null) {
        break missingId;
      }

      id = R.id.lv_chat;
      DropDownListView lvChat = ViewBindings.findChildViewById(rootView, id);
      if (lvChat == null) {
        break missingId;
      }

      id = R.id.title;
      // The include is found as a plain View and then passed to IncludeTitleThemeBinding.bind,
      // whose result becomes the title field.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      IncludeTitleThemeBinding binding_title = IncludeTitleThemeBinding.bind(title);

      return new ActivityChatBinding((ChatView) rootView, chatView, ekBar, jmuiAtMeBtn, lvChat,
          binding_title);
    }
    // Reached only through a break, so id still holds the lookup that returned null. For example,
    // it is R.id.lv_chat when ek_bar and jmui_at_me_btn were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
