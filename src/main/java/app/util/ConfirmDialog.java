/*
 * Builds a dialog that cannot be cancelled from a layout and style looked up by name through
 * ResourceUtil, and fills in its title and content text. It exposes the root view, both text views
 * and the positive and negative buttons as public fields. No click listeners are set here, so
 * callers attach them through those fields.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ConfirmDialog extends Dialog {

  public View view;

  public TextView titleView;         //大标题
  public TextView contentView;     //小标题


  public Button positiveButton;       //确定按钮
  public Button negativeButton;       //取消按钮

  /**
   * setCancelable(false) below means the back key and touches outside do not close this dialog;
   * only a dismiss call from the caller does.
   */
  public ConfirmDialog(Context context, String title, String content) {
    // 加载样式
    super(context, ResourceUtil.getStyle(context, "xiaoxisdk_alert_dialog"));
    // 拿获取xml文件生成的View,此布局就是我们自定义的提示框布局
    this.view = LayoutInflater.from(context).inflate(ResourceUtil.getLayout(context, "xiaoxisdk_alert_dialog"), null);

    // 通过R文件,判断context包下的类的类型,寻找宏定义,获取组件
    this.titleView = this.view.findViewById(ResourceUtil.getId(context, "xiaoxisdk_dialog_title_text"));
    this.titleView.setText(title);

    this.contentView = this.view.findViewById(ResourceUtil.getId(context, "xiaoxisdk_dialog_content_text"));
    this.contentView.setText(content);

    this.positiveButton = this.view.findViewById(ResourceUtil.getId(context, "xiaoxisdk_button_positive"));
    this.negativeButton = this.view.findViewById(ResourceUtil.getId(context, "xiaoxisdk_button_negative"));

    // 当用户按了系统的返回键之类的事件而退出提示框时,是否取消.这里为false,代表不取消
    this.setCancelable(false);

    // 填充对话框的内容
    this.setContentView(this.view);
  }
}
