/*
 * Callbacks fired when menu buttons are pressed; onImageClicked alone carries data, the path
 * string of an image.
 */
package com.bribevan.nimbuzz.view.menu;

public interface OnMenuButtonsListener {

    void onFundTransferClicked();

    void	onContactClicked();

    void	onCameraClicked();

    void	onFileClicked();

    void	onPollClicked();

    void	onGalleryClicked();

    void onLocationClicked();

    void onTimerClicked();

    void    onImageClicked(String imgPath);

    void    onVideoClicked();
}
