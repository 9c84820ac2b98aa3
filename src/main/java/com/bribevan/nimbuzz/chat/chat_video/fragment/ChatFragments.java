/*
 * A fragment that inflates a container layout and, when it is created, installs a process-wide
 * Calligraphy font interceptor through ViewPump.
 */
package com.bribevan.nimbuzz.chat.chat_video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseFragment;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import io.github.inflationx.viewpump.ViewPump;

public class ChatFragments extends BaseFragment{

    /**
     * Attaches an empty bundle so getArguments() returns non-null on a fresh instance.
     */
    public static ChatFragments newInstance() {
        ChatFragments fragment = new ChatFragments();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewPump.init replaces the global configuration each time this runs. Views without their
        // own fontPath attribute get the Roboto asset as their default font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/Roboto-RobotoRegular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_subisu_container, container, false);
    }

}
