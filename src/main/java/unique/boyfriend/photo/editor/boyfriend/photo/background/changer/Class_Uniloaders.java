package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.app.Application;

import com.a.a.b.f_2;
import com.a.a.b.g_2;

/**
 * Application subclass that configures a shared image loader once per process, before any activity
 * runs.
 */
@SuppressWarnings("deprecation")
public class Class_Uniloaders extends Application{
	@Override
	public void onCreate()
	{
		super.onCreate();
		
		com.a.a.b.j config = new com.a.a.b.j(getApplicationContext())
				.a(5)
				.b(4)
				.a()
				.a(new com.a.a.a.b.a.d())
				.a(new com.a.a.a.b.a.b(10485760))
				.a(new com.a.a.a.a.b.b())
				.a(new f_2().a(R.drawable.btn_loader_1).a().b().a(com.a.a.b.a.e.EXACTLY).c());
		g_2.a().a(config.b());
	}
}
