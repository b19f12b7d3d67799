/*
 * Configures the Universal Image Loader singleton once when the application process starts, before
 * any activity runs, so every later ImageLoader.getInstance() call gets this setup. It uses five
 * loader threads and one in-memory size per image. Images are cached in memory and on disk with
 * hash-based file names, and a loader drawable is shown while they load.
 */
package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

@SuppressWarnings("deprecation")
public class Class_Uniloaders extends Application{
	@Override
	public void onCreate()
	{
		super.onCreate();
		
		// The memory cache is set twice; the LRU cache is limited to 10485760 bytes.
		// ImageScaleType.EXACTLY decodes images scaled to fit their target views.
		ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.threadPoolSize(5)
				.threadPriority(4)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCache(new WeakMemoryCache())
				.memoryCache(new LRULimitedMemoryCache(10485760))
				.discCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.defaultDisplayImageOptions(new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.btn_loader_1).cacheInMemory().cacheOnDisc().imageScaleType(ImageScaleType.EXACTLY).build());
		// Init must run once before images are displayed, which is why it is done in the
		// Application rather than in an activity.
		ImageLoader.getInstance().init(config.build());
	}
}
