/*
 * Loads chat images, video thumbnails and GIFs into ImageViews with Glide, choosing among a
 * message's local path, cached files on disk, remote URLs sent with a Referer header, and
 * end-to-end encrypted downloads. Cache-enabled loads pass through setImageAndSaveToFile into
 * continueToSetAndSaveImage, which shows the target file if it exists and otherwise fetches the
 * URL and writes the decoded bitmap to that file, so the next call is served from disk. Encrypted
 * loads go through setEncryptedImage, which downloads through DownloadFileManager, decrypts with
 * Cryptor, saves the bitmap and then displays it. Shared state is the image, cache and video
 * folders from Utils and the base URL held by UserSingleton. Nearly every public method catches
 * its own exceptions and only prints them, so callers get no failure signal.
 */
package com.bribevan.nimbuzz.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.models.FileModel;
import com.bribevan.nimbuzz.models.FileModelDetails;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;

import timber.log.Timber;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class UtilsImage {

	/**
	 * Picks the first usable source: an existing local path, then the attached file (its thumbnail
	 * in preference to the full file, or the encrypted full file when a key is given), and finally
	 * the decrypted message text used as a URL. Every Glide load here is downscaled to 400 px and
	 * center-cropped for list cells.
	 */
	public static void setAdapterImage(
		Activity activity, Message message, ImageView imageView,
		ProgressBar progressBar, String encryptionKey
	) {
		try {
			if (Utils.isLocalPathExists(message)) {
				Glide.with(imageView.getContext())
						.load(
								new File(message.localPath)
						)
						.apply(
								new RequestOptions()
										.override(400)
										.centerCrop()
						)
						.into(imageView);

				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}
			} else if (message.file != null) {
				String packagePath = message.file.file.path;
				String[] split = packagePath.split("/");

				// With no key the file is stored in plain form, so it is cached on disk. The
				// thumbnail is stored by name in the cache folder and the full file by path in the
				// image folder. fileInFolder throws IOException for a name that resolves outside
				// its folder, and the catch below swallows it, so nothing is shown.
				if (encryptionKey == null) {
					File file;
					String cachePath;

					if (message.file.thumb != null) {
						file = fileInFolder(
								Utils.getImageCacheFolderPath(),
								message.file.thumb.name
						);

						cachePath = message.file.thumb.path;
					} else if (message.file.file != null) {
						file = fileInFolder(
								Utils.getImageFolderPath(),
								message.file.file.path
						);

						cachePath = message.file.file.path;
					} else {
						return;
					}

					// Shows the cached file if it is already on disk, otherwise downloads
					// cachePath and writes the result to file.
					setImageAndSaveToFile(
							cachePath, imageView, file, progressBar, null
					);
				} else {
					setEncryptedImage(
							message.file.file.path, encryptionKey, imageView
					);
				}
			} else {
				// A message with no attached file carries the image URL as its decrypted text.
				GlideUrl glideUrl = getUrlWithHeaders(
					message.getDecryptedMessage()
				);

				Glide.with(imageView.getContext())
						.load(glideUrl)
						.apply(
								new RequestOptions()
										.override(400)
										.centerCrop()
						)
						.listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								// Returning false lets Glide go on with its normal failure
								// handling. The progress bar is only hidden on success, so after a
								// failure it stays visible.
								return false;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
								if (progressBar != null) {
									progressBar.setVisibility(View.GONE);
								}

								return false;
							}
						})
						.into(imageView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Convenience overloads all end in the six-argument setImage, which uses -1 to mean no
	 * placeholder.
	 */
	public static void setImage(String uri, ImageView imageView, boolean enableCache) {
		setImage(uri, imageView, enableCache, null);
	}

	public static void setAdapterImage(Activity activity, Message message, ImageView imageView, String encryptionKey) {
		setAdapterImage(activity, message, imageView, null, encryptionKey);
	}

	public static void setImage(
		final String uri,
		final ImageView imageView,
		boolean enableCache,
		ProgressBar progressBar
	) {
		setImage(uri, imageView, enableCache, progressBar, null);
	}

	/**
	 * sendURI false means the download does not keep the view's current drawable as a placeholder.
	 */
	private static void setImageAndSaveToFile(String uri, final ImageView imageView,
                                              final File file, final ProgressBar progressBar, final RequestListener<Drawable> requestListener) {
		setImageAndSaveToFile(uri, imageView, file, progressBar, requestListener, false);
	}

	private static void setImageAndSaveToFile(String uri, final ImageView imageView,
                                              final File file, final ProgressBar progressBar, final RequestListener<Drawable> requestListener,
                                              boolean sendURI) {
		continueToSetAndSaveImage(uri, imageView, file, progressBar, requestListener, sendURI);
	}

	public static void setImage(
			final String uri,
			final ImageView imageView,
			boolean enableCache,
			ProgressBar progressBar,
			RequestListener<Drawable> listener
	) {
		setImage(uri, imageView, enableCache, progressBar, listener, -1);
	}

	/**
	 * Null uri throws inside the try and is only printed. An empty uri shows the placeholder, if
	 * any, without making a request.
	 */
	public static void setImage(
			final String uri,
			final ImageView imageView,
			boolean enableCache,
			final ProgressBar progressBar,
			final RequestListener<Drawable> listener,
			final int placeholder
	) {
		try {
			if (uri.length() < 1) {
				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}

				if (placeholder != -1) {
					imageView.setImageResource(placeholder);
				}

				return;
			}

			if (enableCache) {
				String filename;
				String extension;

				try {
					filename = SecretGeneratorUtils.SHA(uri);
				} catch (Exception e) {
					e.printStackTrace();

					filename = Base64.encodeToString(uri.getBytes(), Base64.DEFAULT);
				}

				File file;

				if (uri.endsWith(".jpg")) {
					extension = ".jpg";
				} else if (uri.endsWith(".gif")) {
					extension = ".gif";
				} else {
					extension = ".png";
				}

				file = new File(
                        Utils.getImageCacheFolderPath() + "/" + filename + extension
				);

				setImageAndSaveToFile(
						uri, imageView, file, progressBar, listener
				);
			} else {

				// Uncached path: both callbacks hide the progress bar before forwarding to the
				// caller's listener, so the bar clears on failure too.
				GlideUrl glideUrl = getUrlWithHeaders(uri);

				Glide.with(imageView.getContext())
						.load(glideUrl)
						.listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								if (progressBar != null) {
									progressBar.setVisibility(View.GONE);
								}

								if (listener != null) {
									listener.onLoadFailed(e, model, target, isFirstResource);
								}

								// False keeps Glide's default behaviour, so the caller's listener
								// cannot stop the target from being updated.
								return false;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
								if (progressBar != null) {
									progressBar.setVisibility(View.GONE);
								}

								if (listener != null) {
									listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
								}

								return false;
							}
						}
				).into(imageView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the file size is consulted: a file of 1000 bytes or less, including a missing file
	 * (length 0), counts as incomplete and is re-downloaded by setFullImage.
	 */
	private static boolean checkIfFileIsCorrectlyDownloaded(Message message, File file) {
		return file.length() > 1000;
	}

	/**
	 * When file already exists the listener is both attached to the Glide request and called
	 * directly with all-null arguments right away, so listeners must accept nulls and may see
	 * onResourceReady twice. Otherwise the URL is fetched with the Referer header and the result
	 * is written to file.
	 */
	private static void continueToSetAndSaveImage(final String uri,
												  final ImageView imageView, final File file, final ProgressBar progressBar,
												  final RequestListener<Drawable> listener, boolean sendURI) {
		try {
			if (file.exists()) {
				(
						listener != null ?
						Glide.with(imageView.getContext())
								.load(file)
								.listener(listener) :
						Glide.with(imageView.getContext())
								.load(file)
				).into(imageView);

				// In the cached branch the bar is hidden at once, before Glide has finished
				// decoding the file.
				if (progressBar != null) {
					progressBar.setVisibility(View.GONE);
				}

				if (listener != null) {
					listener.onResourceReady(null, null, null, null, false);
				}
			} else {
				(
					sendURI ?

						Glide.with(imageView.getContext())
								.load(getUrlWithHeaders(uri))
								.apply(new RequestOptions().placeholder(imageView.getDrawable()))
								.listener(new RequestListener<Drawable>() {
									@Override
									public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
										if (listener != null) {
											listener.onLoadFailed(e, model, target, isFirstResource);
										}

										return false;
									}

									@Override
									public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
										if (listener != null) {
											listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
										}

										if (progressBar != null) {
											progressBar.setVisibility(View.GONE);
										}

										// Only BitmapDrawable results are written to disk. Other
										// drawable types Glide may return, such as animated ones,
										// are shown but never cached, so they are downloaded again
										// next time.
										if (resource instanceof BitmapDrawable) {
											Utils.saveBitmapToFile(((BitmapDrawable) resource).getBitmap(), file.getPath());
										}

										return false;
									}
								}) :

						Glide.with(imageView.getContext())
								.load(getUrlWithHeaders(uri))
								.listener(new RequestListener<Drawable>() {
									@Override
									public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
										if (listener != null) {
											listener.onLoadFailed(e, model, target, isFirstResource);
										}

										return false;
									}

									@Override
									public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
										if (listener != null) {
											listener.onResourceReady(resource, model, target, dataSource, isFirstResource);
										}

										if (progressBar != null) {
											progressBar.setVisibility(View.GONE);
										}

										if (resource instanceof BitmapDrawable) {
											Utils.saveBitmapToFile(((BitmapDrawable) resource).getBitmap(), file.getPath());
										}

										return false;
									}
								})
				).into(imageView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Resolves folder/name and rejects any name whose canonical path escapes folder. For example,
	 * folder "/d/img" with name "../x" resolves to "/d/x", which does not start with "/d/img/", so
	 * it throws. The trailing separator keeps a sibling such as "/d/img2/x" from passing the
	 * prefix test.
	 */
	private static File fileInFolder(String folder, String name) throws IOException {
		File file = new File(folder + "/" + name);
		String base = new File(folder + "/").getCanonicalPath();

		if (!base.endsWith(File.separator)) {
			base += File.separator;
		}

		if (!file.getCanonicalPath().startsWith(base)) {
			throw new IOException("Invalid file name: " + name);
		}

		return file;
	}

	/**
	 * An empty url loads the bare base URL without headers. Any other url is sent with the base
	 * URL as its Referer.
	 */
	private static GlideUrl getUrlWithHeaders(String url) {
		if (url.isEmpty()) {
			return new GlideUrl(UserSingleton.getInstance().getBaseUrl());
		}

		return new GlideUrl(
			url,
			new LazyHeaders.Builder()
			.addHeader("Referer", UserSingleton.getInstance().getBaseUrl())
			.build()
		);
	}

	/**
	 * Load image from specified URI and save it to file
	 *
	 * @param uri
	 * @param targetFile
	 */
	public static void loadImageAndSaveToFile(final String uri, final File targetFile, Context context) {
		// Empty uris are ignored. The download runs in the background and writes into targetFile
		// without touching any view.
		if (uri.length() > 0) {
			DownloadFileManager.downloadFileInBackground(context, uri, targetFile);
		}
	}

	/**
	 * Writes the whole array in one call. It returns false instead of throwing when the file
	 * cannot be opened or written.
	 */
	public static boolean saveVideoToFile(byte[] bytes, File targetFile) {
		try {
			FileOutputStream fos = new FileOutputStream(targetFile);
			fos.write(bytes);
			fos.close();
			return true;
		} catch (IOException e) {
			Timber.tag("ChatActivity").e(e);
			return false;
		}
	}

	/**
	 * Prefers a local thumbnail path. It gives up silently when the file, its thumbnail or its
	 * server name is missing, and hands encrypted thumbnails to setEncryptedImage.
	 */
	public static void setAdapterVideoThumb(final Message message, final ImageView imageView, final String encryptionKey) {
		try {
			RequestBuilder<Drawable> requestBuilder;

			if (!TextUtils.isEmpty(message.localThumbPath))
				requestBuilder = Glide.with(imageView.getContext())
												.load(new File(message.localThumbPath));
			else if (message.file == null ||
					 message.file.thumb == null ||
					 message.file.file.nameOnServer == null)
				return;
			else if (encryptionKey != null) {
				setEncryptedImage(message.file.thumb.path, encryptionKey, imageView);

				return;
			} else {

				// The cached thumbnail reuses the video's id_name file name, but in the image
				// cache folder instead of the video folder.
				File file = fileInFolder(
						Utils.getImageCacheFolderPath(),
						message.file.file.id + "_" + message.file.file.name
				);

				// createVideoThumbnail returns null when it cannot decode the video, for example
				// when the video has not been downloaded yet. In that case the server thumbnail is
				// fetched into the same cache file.
				Bitmap localThumb = ThumbnailUtils.createVideoThumbnail(
						fileInFolder(
								Utils.getVideoFolderPath(),
								message.file.file.id + "_" + message.file.file.name
						).getAbsolutePath(),
						MediaStore.Video.Thumbnails.MINI_KIND
				);

				if (localThumb == null) {
					setImageAndSaveToFile(message.file.thumb.path, imageView, file, null, null);
					return;
				}

				// The generated frame is saved first so Glide can load it from disk like any other
				// cached thumbnail.
				Utils.saveBitmapToFile(localThumb, file.getPath());

				requestBuilder = Glide.with(imageView.getContext()).load(file);
			}

			requestBuilder.into(imageView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The cache file is the last path segment of url inside the image folder, so "a/b/c12" maps to
	 * c12. A missing or empty file triggers a download of the URL derived from url. The bytes are
	 * decrypted with key and decoded, and only a decodable bitmap is saved and shown. URLs
	 * containing "undefined" are skipped before any request.
	 */
	public static void setEncryptedImage(
		final String url, final String key, final ImageView imageView
	) {
		Timber.tag("suman").d("%s", url);

		try {
			final File file;
			String[] split = url.split("/");

			file = fileInFolder(
					Utils.getImageFolderPath(), split[split.length - 1]
			);

			// A zero-length file is treated like a missing one, so a failed earlier write is
			// retried.
			if (!file.exists() || file.length() <= 0) {

				if (url.contains("undefined")) return;

				DownloadFileManager.DownloadListener listener = new DownloadFileManager.DownloadListener() {
					@Override
					public void onDownload(byte[] downloadedFileBytes) {
						if (downloadedFileBytes != null) {
							byte[] decryptedBytes = Cryptor.getInstance()
									.decryptDataEnd2End(downloadedFileBytes, key);

							Bitmap bitmap = BitmapFactory.decodeByteArray(
									decryptedBytes, 0, decryptedBytes.length
							);

							if (bitmap != null) {
								Utils.saveBitmapToFile(bitmap, file.getPath());

								Glide.with(imageView.getContext())
										.load(file)
										.apply(new RequestOptions().centerCrop())
										.into(imageView);
							}
						}
					}
				};

				DownloadFileManager.downloadFileBackground(
						BribevanApp.getAppContext(),
						Utils.getFileUrlFromId(url),
						listener
				);
			} else {
				Glide.with(imageView.getContext())
						.load(file)
						.apply(new RequestOptions().centerCrop())
						.into(imageView);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setFileImage(File file, ImageView imageView, RequestListener<Drawable> listener) {
		try {
			Glide.with(imageView.getContext())
					.load(file)
					.listener(listener)
					.into(imageView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same as setFileImage but downscaled to 400 px and center-cropped.
	 */
	public static void setFileImageWithResize(File file, ImageView imageView, RequestListener<Drawable> listener) {
		try {
			Glide.with(imageView.getContext())
					.load(file)
					.apply(new RequestOptions().override(400).centerCrop())
					.listener(listener)
					.into(imageView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Receives the path of the displayed file, or null when loading failed.
	 */
	public interface FullImageLoadListener {
		void onLoad(String path);
	}

	/**
	 * Shows a message's full-size image and reports its file path through listener. The full file
	 * is named id concatenated with name with no separator, so id 42 and name "p.jpg" give
	 * "42p.jpg" in the image folder.
	 */
	public static void setFullImage(
			final Message message,
			final ImageView imageView,
			final ProgressBar progressBar,
			final RequestListener<Drawable> requestListener,
			final FullImageLoadListener listener
	) {
		try {
			RequestBuilder<Drawable> requestBuilder;
			if (Utils.isLocalPathExists(message)) {
				requestBuilder = Glide.with(imageView.getContext())
						.load(new File(message.localPath))
						.listener(new RequestListener<Drawable>() {
							@Override
							public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
								if (requestListener != null) {
									requestListener.onLoadFailed(e, model, target, isFirstResource);
								}

								if (listener != null) {
									listener.onLoad(null);
								}

								return false;
							}

							@Override
							public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
								if (requestListener != null) {
									requestListener.onResourceReady(resource, model, target, dataSource, isFirstResource);
								}

								if (listener != null) {
									listener.onLoad(message.localPath);
								}

								if (progressBar != null) {
									progressBar.setVisibility(View.GONE);
								}

								return false;
							}
						});
			} else if (message.file != null) {
				if (message.file.file == null) {
					return;
				}

				final File file = fileInFolder(Utils.getImageFolderPath(), message.file.file.id + message.file.file.name);

				// A missing or too-small file is deleted first, so continueToSetAndSaveImage does
				// not find a partial file and display it instead of downloading.
				if (!file.exists() || !checkIfFileIsCorrectlyDownloaded(message, file)) {
					file.delete();
					int delay = 0;

					// When the cached thumbnail (id+name in the cache folder) exists it is shown
					// right away and the progress bar hidden. The full download then keeps it as
					// its placeholder through sendURI.
					if (message.file.thumb != null) {
						final File thumbFile = fileInFolder(Utils.getImageCacheFolderPath(), message.file.thumb.id + message.file.thumb.name);

						if (thumbFile.exists()) {
							Glide.with(imageView.getContext())
									.load(thumbFile)
									.into(imageView);

							if (progressBar != null) {
								progressBar.setVisibility(View.GONE);
							}

							// The full download is posted 300 ms later only when a thumbnail was
							// shown; otherwise it is posted with no delay.
							delay = 300;
						}
					}

					// new Handler() binds to the calling thread's Looper, so this method must be
					// called from a thread that has one, such as the main thread.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							setImageAndSaveToFile(Utils.getFileUrlFromId(message.file.file.path), imageView, file, progressBar,
									new RequestListener<Drawable>() {
										@Override
										public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
											if (requestListener != null) {
												requestListener.onLoadFailed(e, model, target, isFirstResource);
											}

											if (listener != null) {
												listener.onLoad(null);
											}

											return false;
										}

										@Override
										public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
											if (requestListener != null) {
												requestListener.onResourceReady(resource, model, target, dataSource, isFirstResource);
											}

											if (listener != null) {
												listener.onLoad(file.getPath());
											}

											if (progressBar != null) {
												progressBar.setVisibility(View.GONE);
											}

											return false;
										}
									},
									true
							);
						}
					}, delay);

					return;
				}


				// Complete file on disk: load it directly and report its path on success or null
				// on failure.
				requestBuilder = Glide.with(imageView.getContext()).load(file).listener(new RequestListener<Drawable>() {
					@Override
					public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
						if (requestListener != null) {
							requestListener.onLoadFailed(e, model, target, isFirstResource);
						}

						if (listener != null) {
							listener.onLoad(null);
						}

						return false;
					}

					@Override
					public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
						if (requestListener != null) {
							requestListener.onResourceReady(resource, model, target, dataSource, isFirstResource);
						}

						if (listener != null) {
							listener.onLoad(file.getPath());
						}

						if (progressBar != null) {
							progressBar.setVisibility(View.GONE);
						}

						return false;
					}
				});
			} else {
				// Without a local path or an attached file nothing is loaded and no listener is
				// called.
				return;
			}

			requestBuilder.into(imageView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Unencrypted urls are loaded as animated GIFs. Encrypted ones are downloaded, decrypted and
	 * decoded with BitmapFactory into a single Bitmap, so only a still frame is shown. Unlike
	 * setEncryptedImage, nothing is saved to disk.
	 */
	public static void setGIF(String url, ImageView imageView, String encryptionKey) {
		if (encryptionKey == null) {
			Glide.with(imageView.getContext())
					.asGif()
					.load(url)
					.apply(new RequestOptions().centerCrop())
					.into(imageView);
		} else {
			try {
				if (url.contains("undefined"))
					return;

				DownloadFileManager.DownloadListener listener = new DownloadFileManager.DownloadListener() {
					@Override
					public void onDownload(byte[] downloadedFileBytes) {
						byte[] decryptedBytes = Cryptor.getInstance()
								.decryptDataEnd2End(downloadedFileBytes, encryptionKey);

						Bitmap bitmap = BitmapFactory.decodeByteArray(
								decryptedBytes, 0, decryptedBytes.length
						);

						Glide.with(imageView.getContext())
								.asBitmap()
								.load(bitmap)
								.apply(new RequestOptions().centerCrop())
								.into(imageView);
					}
				};

				DownloadFileManager.downloadFileBackground(
						BribevanApp.getAppContext(), Utils.getFileUrlFromId(url), listener
				);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Loads a remote URL with the Referer header, downscaled to 400 px and center-cropped.
	 */
	public static void setURLToImageView(String url, ImageView imageView) {
		try {
			GlideUrl glideUrl = getUrlWithHeaders(url);

			Glide.with(imageView.getContext())
					.load(glideUrl)
					.apply(new RequestOptions().override(400).centerCrop())
					.into(imageView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void setUri(Uri imgUri, ImageView imageView, RequestListener<Drawable> listener) {
		try {
			Glide.with(imageView.getContext())
					.load(imgUri)
					.listener(listener)
					.into(imageView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
