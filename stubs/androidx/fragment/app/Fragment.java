// Stand-in for androidx.fragment.app.Fragment: a part of an activity's screen that the activity's
// FragmentManager creates, starts, pauses, stops and destroys.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class Fragment implements LifecycleOwner {

    public boolean mCalled;
    FragmentActivity host;
    private boolean started;
    private final List<Runnable> startActions = new ArrayList<>();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public FragmentActivity requireActivity() {
        // Null before the manager adds this fragment, where Fragment's requireActivity and
        // requireContext throw IllegalStateException.
        return host;
    }

    public Context requireContext() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        // Returns the fragment itself; Fragment gives a separate owner that follows only its
        // view's lifecycle.
        return this;
    }

    public LayoutInflater getLayoutInflater() {
        return host.getLayoutInflater();
    }

    public void startActivity(Intent intent) {
        host.startActivity(intent);
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void whenStarted(Runnable action) {
        startActions.add(action);
    }

    void performStart() {
        onStart();
        started = true;
        for (int i = 0; i < startActions.size(); i++) {
            startActions.get(i).run();
        }
    }

    void performStop() {
        started = false;
        onStop();
    }

    void performDestroyView() {
        startActions.clear();
        onDestroyView();
    }
}
