package com.zalnenex.listen.utils;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {
    /**
     * 增加新的fragment
     *
     * @param target
     * @param frameId
     * @param fragment
     */
    public static <T extends Fragment> void replaceFragment(AppCompatActivity target, int frameId, T fragment) {
        replaceFragment(target, frameId, fragment, false);
    }

    /**
     * 增加新的fragment
     *
     * @param target         目标activity
     * @param frameId        目标布局
     * @param fragment       显示fragment
     * @param addToBackStack 是否加入返回栈
     */
    public static <T extends Fragment> void replaceFragment(AppCompatActivity target, int frameId, T fragment, boolean addToBackStack) {
        FragmentTransaction transaction = target.getSupportFragmentManager().beginTransaction();
        transaction.replace(frameId, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();
    }

    /**
     * 增加新的fragment
     *
     * @param target
     * @param frameId
     * @param fragment
     */
    public static <T extends Fragment> void changeFragment(AppCompatActivity target, int frameId, T fragment) {
        changeFragment(target, frameId, fragment, false, false, -1, -1, -1, -1);
    }

    /**
     * 增加新的fragment
     *
     * @param target         目标activity
     * @param frameId        目标布局
     * @param fragment       显示fragment
     * @param addToBackStack 是否加入返回栈
     * @param isReplce       是否使用replcae替换的方式
     */
    public static <T extends Fragment> void changeFragment(AppCompatActivity target, int frameId, T fragment, boolean addToBackStack, boolean isReplce) {
        changeFragment(target, frameId, fragment, addToBackStack, isReplce, -1, -1, -1, -1);
    }

    /**
     * 更换新的fragment
     *
     * @param target         目标activity
     * @param frameId        目标布局
     * @param fragment       显示fragment
     * @param addToBackStack 是否加入返回栈
     * @param isReplce       是否使用replcae替换的方式
     * @param enter          进入动画
     * @param exit           退出动画
     * @param popEnter       取出后再次进入动画
     * @param popExit        再次回到前一个动画
     */
    public static <T extends Fragment> void changeFragment(AppCompatActivity target, int frameId, T fragment, boolean addToBackStack, boolean isReplce, int enter, int exit, int popEnter, int popExit) {
        FragmentTransaction transaction = target.getSupportFragmentManager().beginTransaction();
        if (enter != -1 && exit != -1 && popEnter != -1 && popExit != -1) {
            transaction = transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        } else if (enter != -1 && exit != -1) {
            transaction = transaction.setCustomAnimations(enter, exit);
        }
        if (isReplce) {
            transaction.replace(frameId, fragment, fragment.getClass().getSimpleName());
        } else {
            if (fragment.isAdded())
                transaction.show(fragment);
            else
                transaction.add(frameId, fragment, fragment.getClass().getSimpleName());
        }
        if (addToBackStack) {
            transaction = transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();
    }

    public static void goBack(AppCompatActivity target) {
        target.getSupportFragmentManager().popBackStack();
    }

    public static void hackStatusBar(View root) {

    }
}
