/*
 * Builds a dialog that cannot be cancelled and shows a text message next to an animated image. The
 * style, layout, view ids and animation are all looked up by name through ResourceUtil.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingDialog extends Dialog {

  public LoadingDialog(Context context) {
    // The one-argument form shows an empty message.
    this(context, "");
  }
  public LoadingDialog(Context context, String message) {
    // 加载样式
    super(context, ResourceUtil.getStyle(context, "xiaoxisdk_loading_dialog"));
    // 拿获取xml文件生成的View,此布局就是我们自定义的提示框布局
    View view = LayoutInflater.from(context)
        .inflate(ResourceUtil.getLayout(context, "xiaoxisdk_loading_dialog"), null);

    LinearLayout layout = view.findViewById(ResourceUtil.getId(context, "dialog_view"));
    ImageView imageView = view.findViewById(ResourceUtil.getId(context, "img"));
    TextView tipText = view.findViewById(ResourceUtil.getId(context, "tipTextView"));
    Animation animation = AnimationUtils.loadAnimation(context, ResourceUtil.getAnim(context, "xiaoxisdk_loading_anim"));
    // The animation starts here, while the dialog is being built, before it is shown.
    imageView.startAnimation(animation);
    tipText.setText(message);

    setCancelable(false);

    // The content is the view found by its id, not the whole inflated view, and it is sized to
    // wrap its content in both directions.
    setContentView(layout, new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT));
  }
}
