/*
 * FrameLayout that inflates a permission row into itself and fills its icon, title and description
 * from XML attributes. A missing resource attribute reads as -1, and a child is only set when its
 * id is positive, so absent attributes leave the layout's own content. The boolean
 * permissionState, defaulting to false, becomes the selected state of the inner container.
 */
package app.locker.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.locker.common.R;

/**
 * des:权限
 */
public class PermissionView extends FrameLayout {
  public PermissionView(Context context) {
    this(context, null);
  }

  public PermissionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PermissionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflation must come first, because the findViewById calls below look up children of this
    // inflated layout.
    LayoutInflater.from(getContext()).inflate(R.layout.view_item_permission, this);
    TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.permission_view_style);
    int iconDrawableResId = array.getResourceId(R.styleable.permission_view_style_iconDrawableResId, -1);
    int titleResId = array.getResourceId(R.styleable.permission_view_style_titleResId, -1);
    int describeResId = array.getResourceId(R.styleable.permission_view_style_describeResId, -1);
    boolean permissionState = array.getBoolean(R.styleable.permission_view_style_permissionState, false);
    if (iconDrawableResId > 0) {
      ImageView icon = findViewById(R.id.permission_icon_v);
      icon.setImageResource(iconDrawableResId);
    }
    if (titleResId > 0) {
      TextView title = findViewById(R.id.permission_title_tv);
      title.setText(titleResId);
    }
    if (describeResId > 0) {
      TextView describeTv = findViewById(R.id.permission_describe_tv);
      describeTv.setText(describeResId);
    }
    ConstraintLayout container = findViewById(R.id.container);
    container.setSelected(permissionState);
    // Recycling happens only after the last attribute read, since the TypedArray must not be used
    // afterwards.
    array.recycle();
  }
}
