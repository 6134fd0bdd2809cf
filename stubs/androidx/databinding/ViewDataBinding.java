// Stands for androidx.databinding.ViewDataBinding of the data binding runtime (not served by a
// registry here): the base of the generated bindings. It finds a layout's bound views (the slots
// of mapBindings), keeps the binding on its root view, and runs executeBindings when a rebind was
// requested, on the main thread or at once through executePendingBindings. The binding is kept on
// its root view under the tag key R.id.dataBinding (an id of the app's resources).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.weldabex.dlc.R;

import java.util.ArrayList;

public abstract class ViewDataBinding implements ViewBinding, Observable {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

  private final View mRoot;
  private final Runnable mRebindRunnable = new Runnable() {
    @Override
    public void run() {
      synchronized (ViewDataBinding.this) {
        mPendingRebind = false;
      }
      if (mLifecycleOwner != null
          && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        // Runs again on ON_START (see setLifecycleOwner).
        return;
      }
      executePendingBindings();
    }
  };
  private final ArrayList<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
  private boolean mPendingRebind;
  private boolean mIsExecutingPendingBindings;
  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private LifecycleEventObserver mOnStartObserver;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  @Override
  public View getRoot() {
    return mRoot;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (mLifecycleOwner == lifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartObserver);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      if (mOnStartObserver == null) {
        mOnStartObserver = (source, event) -> {
          if (event == Lifecycle.Event.ON_START) {
            executePendingBindings();
          }
        };
      }
      lifecycleOwner.getLifecycle().addObserver(mOnStartObserver);
    }
  }

  /** Asks for executeBindings to run on the main thread (through the outermost binding). */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    sMainHandler.post(mRebindRunnable);
  }

  /** Runs the pending bindings now, on the calling thread. */
  public void executePendingBindings() {
    if (mContainingBinding == null) {
      executeBindingsInternal();
    } else {
      mContainingBinding.executePendingBindings();
    }
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  /** Runs an included binding's pending bindings as part of its containing binding's. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  /** Makes an included binding rebind through this one. */
  protected void setContainedBinding(ViewDataBinding included) {
    if (included != null) {
      included.mContainingBinding = this;
    }
  }

  @Override
  public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (mCallbacks) {
      mCallbacks.add(callback);
    }
  }

  @Override
  public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
    synchronized (mCallbacks) {
      mCallbacks.remove(callback);
    }
  }

  public void notifyPropertyChanged(int fieldId) {
    ArrayList<OnPropertyChangedCallback> callbacks;
    synchronized (mCallbacks) {
      callbacks = new ArrayList<>(mCallbacks);
    }
    for (OnPropertyChangedCallback callback : callbacks) {
      callback.onPropertyChanged(this, fieldId);
    }
  }

  /** Keeps this binding on its root view, where bind and DataBindingUtil find it again. */
  protected void setRootTag(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    Object binding = view.getTag(R.id.dataBinding);
    return (binding instanceof ViewDataBinding) ? (ViewDataBinding) binding : null;
  }

  @SuppressWarnings("unchecked")
  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
        (DataBindingComponent) bindingComponent);
  }

  protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view,
      int layoutId) {
    return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
  }

  /**
   * Finds the views of a layout: slot 0 is the root (tag "layout/..._N"), views tagged
   * "binding_N" take slot N, views whose id is in viewsWithIds take the slot it gives, and the
   * roots of included layouts (tag "layout/name_0" under a slot listed in includes) are bound to
   * their own binding, which takes the included slot.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
    if (getBinding(view) != null) {
      return;
    }
    Object objTag = view.getTag();
    String tag = (objTag instanceof String) ? (String) objTag : null;
    int slot = -1;
    if (isRoot && tag != null && tag.startsWith("layout")) {
      slot = parseTagInt(tag, tag.lastIndexOf('_') + 1);
    } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
      slot = parseTagInt(tag, BINDING_TAG_PREFIX.length());
    }
    if (slot < 0 && viewsWithIds != null && view.getId() > 0) {
      slot = viewsWithIds.get(view.getId(), -1);
    }
    if (slot >= 0 && bindings[slot] == null) {
      bindings[slot] = view;
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup viewGroup = (ViewGroup) view;
    int count = viewGroup.getChildCount();
    for (int i = 0; i < count; i++) {
      View child = viewGroup.getChildAt(i);
      if (slot >= 0 && includes != null && bindIncluded(bindingComponent, child, bindings,
          includes, slot)) {
        continue;
      }
      mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
    }
  }

  private static boolean bindIncluded(DataBindingComponent bindingComponent, View child,
      Object[] bindings, IncludedLayouts includes, int parentSlot) {
    Object childTag = child.getTag();
    if (!(childTag instanceof String) || includes.layouts[parentSlot] == null) {
      return false;
    }
    String tag = (String) childTag;
    int slash = tag.indexOf('/');
    if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
      return false;
    }
    String layoutName = tag.substring(slash + 1, tag.length() - 2);
    String[] layouts = includes.layouts[parentSlot];
    for (int j = 0; j < layouts.length; j++) {
      if (layouts[j].equals(layoutName)) {
        int index = includes.indexes[parentSlot][j];
        if (bindings[index] == null) {
          bindings[index] = DataBindingUtil.bind(bindingComponent, child,
              includes.layoutIds[parentSlot][j]);
        }
        return true;
      }
    }
    return false;
  }

  private static int parseTagInt(String str, int startIndex) {
    if (startIndex <= 0 || startIndex >= str.length()) {
      return -1;
    }
    int val = 0;
    for (int i = startIndex; i < str.length(); i++) {
      char c = str.charAt(i);
      if (c < '0' || c > '9') {
        return -1;
      }
      val = val * 10 + (c - '0');
    }
    return val;
  }

  /** The layouts included under each slot: their names, their slots and their layout ids. */
  protected static class IncludedLayouts {
    public final String[][] layouts;
    public final int[][] indexes;
    public final int[][] layoutIds;

    public IncludedLayouts(int bindingCount) {
      layouts = new String[bindingCount][];
      indexes = new int[bindingCount][];
      layoutIds = new int[bindingCount][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }
}
