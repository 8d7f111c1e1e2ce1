/*
 * Adds, updates, checks and removes a badge view inside one item of a bottom navigation bar by
 * reaching into the bar's own view tree. All four public methods find the item the same way and
 * find the badge by its id. Calling judgeBadgeExist first is how a caller avoids adding a second
 * badge to the same item.
 */
package com.syvefen.jiangtaigong.tool;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvefen.jiangtaigong.R;
import com.syvefen.jiangtaigong.databinding.NotificationsBadgeBinding;

/**
 * A small count badge (layout notifications_badge) on one item of a BottomNavigationView. index
 * is the item's position, 0 for the first.
 */
public class BottomNavigationBadgeUtil {

    private static BottomNavigationItemView getItemView(BottomNavigationView navView, int index) {
        // Assumes the menu view is the bar's first child and the items are its children in order;
        // if the material library lays them out differently, these casts throw ClassCastException.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navView.getChildAt(0);
        return (BottomNavigationItemView) menuView.getChildAt(index);
    }

    public static boolean judgeBadgeExist(BottomNavigationView navView, int index) {
        return getItemView(navView, index).findViewById(R.id.notifications_badge) != null;
    }

    public static void addNotificationBadge(BottomNavigationView navView, int index, String content) {
        BottomNavigationItemView itemView = getItemView(navView, index);
        // Inflating with itemView as the root attaches the badge to the item. A second call adds a
        // second badge, and the other methods find only one of them by id.
        NotificationsBadgeBinding binding = NotificationsBadgeBinding.inflate(
                LayoutInflater.from(navView.getContext()), itemView);
        binding.notificationsBadge.setText(content);
    }

    public static void modifyNotificationBadgeContent(BottomNavigationView navView, int index, String content) {
        TextView badge = getItemView(navView, index).findViewById(R.id.notifications_badge);
        if (badge != null) {
            badge.setText(content);
        }
    }

    public static void removeNotificationBadge(BottomNavigationView navView, int index) {
        View badge = getItemView(navView, index).findViewById(R.id.notifications_badge);
        if (badge != null) {
            ((ViewGroup) badge.getParent()).removeView(badge);
        }
    }
}
