// Stand-in for androidx.fragment.app.Fragment: a part of an activity's screen that the activity's
// FragmentManager creates, starts, pauses, stops and destroys. Short members as the app calls them:
// E called-super flag, M view destroyed, T paused, Y started, Z stopped, h0 activity, i0 and l
// context, v view lifecycle owner.
package androidx.fragment.app;

import a.j.d.FragmentActivity;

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

    public boolean E;
    FragmentActivity host;
    private boolean started;
    private final List<Runnable> startActions = new ArrayList<>();

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void M() {
        E = true;
    }

    public void T() {
        E = true;
    }

    public void Y() {
        E = true;
    }

    public void Z() {
        E = true;
    }

    public FragmentActivity h0() {
        return host;
    }

    public Context i0() {
        return host;
    }

    public Context l() {
        return host;
    }

    public LifecycleOwner v() {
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
        Y();
        started = true;
        for (int i = 0; i < startActions.size(); i++) {
            startActions.get(i).run();
        }
    }

    void performStop() {
        started = false;
        Z();
    }

    void performDestroyView() {
        startActions.clear();
        M();
    }
}
