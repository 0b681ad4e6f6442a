/*
 * Shows the calculator screen and its swipeable history list, and wires them to a calculator view
 * model kept in the hosting activity's store. onViewCreated must run first because it sets the
 * preferences, views and view model that onStart and onPause use. onStart builds a sound pool,
 * loads three sounds into the static ids and registers a volume listener. onStop undoes each of
 * these, so sounds work only between the two calls. Changes in the view model reach the fragment
 * through four observers tied to the view's lifecycle.
 */
package com.norratix.nyuryCalculator;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GestureDetectorCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.calc.ui.ButtonClickSoundObserver;
import app.calc.ui.CalculatorViewModel;
import app.calc.ui.HistorySwipeCallback;
import app.calc.ui.ListClickSoundObserver;
import app.calc.ui.ScrollToLastObserver;
import app.calc.ui.StartAnimationObserver;
import app.calc.ui.VolumePreferenceListener;
import app.calc.ui2.ScreenBinding;
import app.shared.text.util.Strings;

import java.util.ArrayList;
import java.util.List;

import norratix.nyuryCalculator.R;

public class MainFragment extends Fragment {

    /**
     * Static sound ids are shared by all instances and reloaded each time onStart runs; they are only
     * valid for the pool that loaded them.
     */
    public static int buttonClickSoundId;

    public static int listClickSoundId;

    public static int listRemoveSoundId;

    /**
     * Rebuilt in each onStart and set to null in onStop, so it is null while the fragment is
     * stopped.
     */
    public AlphaAnimation fadeAnimation;

    public AudioAttributes audioAttributes;

    public ScreenBinding binding;

    public CalculatorViewModel calcViewModel;

    public AppCompatTextView calcScreenView;

    public RecyclerView calcListView;

    public SharedPreferences preferences;

    public SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    /**
     * Exists only between onStart and onStop; any sound id used outside that window refers to a
     * released pool.
     */
    public SoundPool soundPool;

    /**
     * Read from the "volume" preference in onStart, or 0.2 when the key is absent.
     */
    public float volume;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        return binding.e;
    }

    @Override
    public void onDestroyView() {
        // Set directly in place of a super call, so the fragment manager's check that the
        // lifecycle callback completed still passes.
        mCalled = true;
        // View references are cleared here, so any code running after onDestroyView must not assume they are
        // set.
        binding = null;
        calcScreenView = null;
        calcListView = null;
    }

    @Override
    public void onPause() {
        mCalled = true;
        // calcViewModel is assigned in onViewCreated, which runs before the fragment can pause, so
        // it is non-null here.
        calcViewModel.saveMemoryList();
    }

    @Override
    public void onStart() {
        mCalled = true;
        // Fades from 40% to full opacity over 200 ms.
        fadeAnimation = new AlphaAnimation(0.4f, 1.0f);
        fadeAnimation.setDuration(200);
        audioAttributes = new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();
        // At most two sounds play at the same time.
        soundPool = new SoundPool.Builder()
            .setAudioAttributes(audioAttributes)
            .setMaxStreams(2)
            .build();
        // load returns an id at once while decoding continues, so a sound played right after
        // onStart may not be ready yet.
        buttonClickSoundId = soundPool.load(getContext(), R.raw.button_click, 1);
        listClickSoundId = soundPool.load(getContext(), R.raw.list_click, 1);
        listRemoveSoundId = soundPool.load(getContext(), R.raw.list_remove, 1);
        // preferences is set in onViewCreated, which runs before onStart.
        volume = preferences.getFloat("volume", 0.2f);
        // 環境設定変更リスナ登録
        preferenceListener = new VolumePreferenceListener(this);
        // The field keeps the listener alive, since SharedPreferences holds listeners only weakly.
        // It is unregistered in onStop.
        preferences.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    public void onStop() {
        mCalled = true;
        // 環境設定変更リスナ解除
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceListener);
        // 参照フィールドをリリースし解放する
        soundPool.release();
        // After release, the stored sound ids stay invalid until onStart loads them again.
        soundPool = null;
        audioAttributes = null;
        fadeAnimation.reset();
        fadeAnimation = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 設定値保存オブジェクト
        preferences = MainActivity.settingsPrefs;
        // Both views come from the layout inflated in onCreateView and stay valid only until
        // onDestroyView clears them.
        calcScreenView = view.findViewById(R.id.calcScreen);
        calcListView = view.findViewById(R.id.calcList);
        // RecyclerView表示要素固定値化
        calcListView.setHasFixedSize(true);
        // ItemTouchHelperのswipe方向を左右に指定
        final ItemTouchHelper helper = new ItemTouchHelper(new HistorySwipeCallback(this, 0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT));
        // RecyclerViewへItemTouchHelperを取り付ける
        RecyclerView recyclerView = calcListView;
        // Attaches the swipe helper by hand: a helper already on this list is left alone, a helper
        // on another list is detached first, and then every hook it needs is installed on
        // calcListView.
        RecyclerView attachedView = helper.mRecyclerView;
        if (attachedView != recyclerView) {
            if (attachedView != null) {
                // 取り付け済みのRecyclerViewから取り外す
                attachedView.removeItemDecoration(helper);
                // Detaching removes the decoration, the item touch listener and the child attach
                // listener, and clears the intercepting listener if it belongs to this helper. It
                // also resets the selection, the pointer id (-1 means none), the velocity tracker
                // and the gesture state.
                RecyclerView oldView = helper.mRecyclerView;
                RecyclerView.OnItemTouchListener touchListener = helper.mOnItemTouchListener;
                oldView.mOnItemTouchListeners.remove(touchListener);
                if (oldView.mInterceptingOnItemTouchListener == touchListener) {
                    oldView.mInterceptingOnItemTouchListener = null;
                }
                List<RecyclerView.OnChildAttachStateChangeListener> attachListeners =
                        helper.mRecyclerView.mOnChildAttachStateListeners;
                if (attachListeners != null) {
                    attachListeners.remove(helper);
                }
                for (int i = helper.mRecoverAnimations.size() - 1; i >= 0; i--) {
                    ItemTouchHelper.RecoverAnimation recoverAnimation = helper.mRecoverAnimations.get(0);
                    helper.mCallback.clearView(helper.mRecyclerView, recoverAnimation.mViewHolder);
                }
                helper.mRecoverAnimations.clear();
                helper.mSelected = null;
                helper.mActivePointerId = -1;
                VelocityTracker velocityTracker = helper.mVelocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    helper.mVelocityTracker = null;
                }
                ItemTouchHelper.ItemTouchHelperGestureListener gestureCallback =
                        helper.mItemTouchHelperGestureListener;
                if (gestureCallback != null) {
                    gestureCallback.mShouldReactToLongPress = false;
                    helper.mItemTouchHelperGestureListener = null;
                }
                if (helper.mGestureDetector != null) {
                    helper.mGestureDetector = null;
                }
            }
            helper.mRecyclerView = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // The escape and maximum swipe velocities come from dimension resources and the
                // slop from the platform touch slop, all scaled for the device.
                helper.mSwipeEscapeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                helper.mMaxSwipeVelocity = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                helper.mSlop = ViewConfiguration.get(helper.mRecyclerView.getContext()).getScaledTouchSlop();
                helper.mRecyclerView.addItemDecoration(helper);
                RecyclerView newView = helper.mRecyclerView;
                RecyclerView.OnItemTouchListener touchListener = helper.mOnItemTouchListener;
                newView.mOnItemTouchListeners.add(touchListener);
                RecyclerView listenerOwner = helper.mRecyclerView;
                // The view creates this listener list only when it is needed, so it may still be
                // null here.
                if (listenerOwner.mOnChildAttachStateListeners == null) {
                    listenerOwner.mOnChildAttachStateListeners = new ArrayList<>();
                }
                listenerOwner.mOnChildAttachStateListeners.add(helper);
                // A new gesture listener and detector are built on each attach, because detaching
                // sets both to null.
                helper.mItemTouchHelperGestureListener = helper.new ItemTouchHelperGestureListener();
                helper.mGestureDetector = new GestureDetectorCompat(helper.mRecyclerView.getContext(),
                        helper.mItemTouchHelperGestureListener);
            }
        }
        binding.m(this);
        // ViewModelはActivityのスコープで動作させる
        FragmentActivity activity = requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        String canonicalName = CalculatorViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<CalculatorViewModel> modelClass = CalculatorViewModel.class;
        // The prefix plus the full class name gives the same key that ViewModelProvider.get builds
        // by default, so either lookup finds the same instance.
        String key = Strings.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        // ViewModelインスタンス取得
        ViewModel viewModel = store.mMap.get(key);
        // A stored instance of the right class is reused and a requery-aware factory may refresh
        // it. Otherwise a new one is created, passing the key when the factory accepts it.
        if (modelClass.isInstance(viewModel)) {
            if (factory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) factory).onRequery(viewModel);
            }
        } else {
            viewModel = factory instanceof ViewModelProvider.KeyedFactory
                    ? ((ViewModelProvider.KeyedFactory) factory).create(key, CalculatorViewModel.class)
                    : factory.create(CalculatorViewModel.class);
            // put returns whatever was stored under the key before; that value is cleared because
            // it is being replaced.
            ViewModel oldViewModel = store.mMap.put(key, viewModel);
            if (oldViewModel != null) {
                oldViewModel.onCleared();
            }
        }
        calcViewModel = (CalculatorViewModel) viewModel;
        // ViewModelから変更通知受取
        calcViewModel.display.observe(getViewLifecycleOwner(), new StartAnimationObserver(this));
        calcViewModel.lastKeyData.observe(getViewLifecycleOwner(), new ButtonClickSoundObserver(this));
        calcViewModel.selectedIndex.observe(getViewLifecycleOwner(), new ListClickSoundObserver(this));
        calcViewModel.memoryList.observe(getViewLifecycleOwner(), new ScrollToLastObserver(this));
        // バインディングにViewModelのインスタンス組み込み
        binding.setViewModel(calcViewModel);
    }

}
