/*
 * Shows a dialog that cannot be cancelled, explaining why permissions are needed, with a row of
 * permission icons joined by plus icons and two buttons. Builder collects the description, button
 * texts, icons and listener; the dialog constructor copies them and shows itself, and onCreate
 * applies them to the layout, using default button texts when they are empty. The static
 * requestPermissions helpers supply a listener whose positive button either opens the app's system
 * settings page or records the permissions as asked and starts the runtime request, while the
 * negative button can also finish the activity. Without a listener, either button only dismisses.
 */
package com.bribevan.nimbuzz.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;

public class PermissionRequestDialog extends Dialog {

    private String textStr;
    private String textPositiveButton;
    private String textNegativeButton;
    private int[] permissionDrawables;

    private ButtonDialogListener buttonListener;

    /**
     * Delegates with finishRequiredOnBackOrCancel set to false, so the negative button only
     * dismisses and the activity stays open.
     */
    public static void requestPermissions(
        final Activity activity,
        final String description,
        final int[] drawables,
        final String[] permissionList,
        final int requestCode,
        final boolean redirectToSettings) {

        requestPermissions(
            activity, description, drawables, permissionList, requestCode, redirectToSettings, false);

    }

    /**
     * Builds and shows the dialog at once. The positive label is the settings string when
     * redirectToSettings is true and the continue string otherwise. The negative label is never
     * set, so onCreate falls back to the not-now string.
     */
    public static void requestPermissions(
        final Activity activity,
        final String description,
        final int[] drawables,
        final String[] permissionList,
        final int requestCode,
        final boolean redirectToSettings,
        final boolean finishRequiredOnBackOrCancel) {

        PermissionRequestDialog.with(activity)
            .setDescriptionText(description)
            .setDrawables(drawables)
            .setPositiveButtonText(activity.getString(
                redirectToSettings ? R.string.settings : R.string.continue_string))
            .setButtonListener(new PermissionRequestDialog.ButtonDialogListener() {
                @Override
                public void onPositiveClicked(PermissionRequestDialog dialog) {

                    // The redirect branch requests nothing. It opens the system app-details screen
                    // for this package through a "package" scheme URI built from the activity's
                    // package name.
                    if (redirectToSettings) {
                        Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(i);
                    } else {
                        // The permissions are recorded as asked before the runtime request is
                        // started.
                        BribevanApp.getEnterpriseSharedPreferences()
                            .markPermissionsAsAsked(permissionList);

                        // The outcome is delivered to the activity's onRequestPermissionsResult
                        // with this same requestCode.
                        ActivityCompat.requestPermissions(activity, permissionList, requestCode);
                    }

                    // The dialog is dismissed in both branches, after the settings screen or the
                    // request has been launched.
                    dialog.dismiss();
                }

                @Override
                public void onNegativeClicked(PermissionRequestDialog dialog) {

                    // The isFinishing check keeps finish from being called again on an activity
                    // that is already finishing.
                    if (finishRequiredOnBackOrCancel && !activity.isFinishing())
                        activity.finish();

                    dialog.dismiss();
                }
            }).showDialog();
    }

    /**
     * With cancelable set to false, neither the back key nor a tap outside closes the dialog, so
     * only the two buttons can end it.
     */
    public PermissionRequestDialog(Builder builder) {
        super(builder.context, R.style.Theme_Dialog);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        textStr = builder.textDescription;
        textPositiveButton = builder.textPositiveButton;
        textNegativeButton = builder.textNegativeButton;
        permissionDrawables = builder.permissionDrawables;
        buttonListener = builder.buttonListener;

        // The first show runs onCreate, which reads the fields copied above, so those assignments
        // must come before this call.
        show();
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_request_permission);

        TextView textView = (TextView) findViewById(R.id.tvDescription);
        textView.setText(textStr);

        Button positiveBtn = (Button) findViewById(R.id.btnPositive);
        positiveBtn.setText(
            //Verifica se é vazio
                TextUtils.isEmpty(textPositiveButton) ?
                        //Se sim -> mostra o texto padrão
                        getContext().getString(R.string.continue_string) :
                //Se não -> mostra o texto recebido
                textPositiveButton);

        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Se tiver Listener valendo -> "roda" onPositiveClicked
                if (buttonListener != null) {
                    // When a listener is set, it is responsible for dismissing: the dialog stays
                    // open unless the listener calls dismiss.
                    buttonListener.onPositiveClicked(PermissionRequestDialog.this);
                }
                else {
                    //Se não -> fecha a Dialog
                    dismiss();
                }
            }
        });

        //Mesma lógica do positiveBtn, porém para o negativeBtn
        Button negativeBtn = (Button) findViewById(R.id.btnNegative);
        // A null or empty negative text falls back to the not-now string.
        negativeBtn.setText(
            TextUtils.isEmpty(textNegativeButton) ?
                getContext().getString(R.string.not_now) : textNegativeButton);
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onNegativeClicked(PermissionRequestDialog.this);
                }
                else {
                    dismiss();
                }
            }
        });

        //LinearLayout que vai receber os ícones das permissões
        LinearLayout relPermissionsIcons = (LinearLayout) findViewById(R.id.llPermissionDrawables);

        //Adiciona drawable(s) ao LinearLayout -> relPermissionsIcons
        if (permissionDrawables != null && permissionDrawables.length > 0) {

            // A plus icon goes before every icon except the first. For example, drawables {A, B,
            // C} add five views in order: A, plus, B, plus, C.
            for (int i = 0; i < permissionDrawables.length; i++) {

                //Se o index for maior que zero
                if (i > 0) {
                    //ImageView plus
                    ImageView iv = new ImageView(getContext());
                    iv.setImageResource(R.drawable.ic_plus_white_36);
                    iv.setAdjustViewBounds(true);

                    // Converts 15dp to pixels for the current screen density; at density 2.0 this
                    // gives 30 px of margin on each side of the plus icon.
                    int margin = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 15, getContext().getResources().getDisplayMetrics());

                    //Carrega parâmetros de LinearLayout
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    );

                    //Cria margens
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    iv.setLayoutParams(params);

                    //Adiciona iv ao layout
                    relPermissionsIcons.addView(iv);
                }

                //Cria um ImageView com o drawable recebido
                ImageView iv = new ImageView(getContext());
                // The permission icons get no layout params here, so the LinearLayout applies its
                // default params when each one is added.
                iv.setImageResource(permissionDrawables[i]);
                iv.setAdjustViewBounds(true);

                //Adiciona este iv ao layout
                relPermissionsIcons.addView(iv);
            }
        }

    }

    /**
     * Callbacks for the two buttons; implementations must dismiss the dialog themselves.
     */
    public interface ButtonDialogListener {
        void onPositiveClicked(PermissionRequestDialog dialog);
        void onNegativeClicked(PermissionRequestDialog dialog);
    }

    /**
     * Every builder value is optional: unset texts fall back to defaults in onCreate, and an unset
     * listener leaves both buttons as plain dismiss actions.
     */
    public static class Builder {

        private Context context;
        private String textDescription;
        private String textPositiveButton;
        private String textNegativeButton;
        private int[] permissionDrawables;
        private ButtonDialogListener buttonListener;

        //Seta o texto do botão "Não agora"
        public Builder setNegativeButtonText(int stringRes){
            // Resolves the string resource immediately with the builder's context, so the context
            // must be set first, which the constructor does.
            this.textNegativeButton = context.getString(stringRes);
            return this;
        }

        //Seta o texto do botão "Continuar"
        public Builder setPositiveButtonText(int stringRes){
            this.textPositiveButton = context.getString(stringRes);
            return this;
        }

        //Seta o texto do botão "Não agora" para uma string recebida
        public Builder setNegativeButtonText(String textNegativeButton) {
            this.textNegativeButton = textNegativeButton;
            return this;
        }

        //Seta o texto do botão "Continuar" para uma string recebida
        public Builder setPositiveButtonText(String textPositiveButton){
            this.textPositiveButton = textPositiveButton;
            return this;
        }

        //Carrega o contexto
        public Builder(Context context){
            this.context = context;
        }

        /**
         * The returned dialog is already showing, because the constructor calls show.
         */
        public PermissionRequestDialog build(){
            return new PermissionRequestDialog(this);
        }

        //Seta o listener dos botões
        public Builder setButtonListener(ButtonDialogListener buttonListener) {
            this.buttonListener = buttonListener;
            return this;
        }

        //Seta o texto descritivo
        public Builder setDescriptionText(String textDescription){
            this.textDescription = textDescription;
            return this;
        }

        //Seta a imagem de permissão quando somente 1
        public Builder setDrawable(int resId){
            // Wraps the single id in a one-element array, which onCreate renders as one icon with
            // no plus.
            this.permissionDrawables = new int[]{resId};
            return this;
        }

        //Seta as imagens de permissão
        public Builder setDrawables(int[] permissionDrawables){
            // Keeps the caller's array reference, so changes made to that array before onCreate
            // runs show up in the icon row.
            this.permissionDrawables = permissionDrawables;
            return this;
        }

        //Método para "chamar" o dialog
        public void showDialog(){
            // Constructing the dialog displays it, and no reference to it is returned.
            new PermissionRequestDialog(this).show();
        }

    }

}
