package unique.boyfriend.photo.editor.boyfriend.photo.background.changer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Exit screen shown on Back while online: one button leaves the app, the other returns to the
 * launcher.
 */
public class Act_Exit extends Activity implements View.OnClickListener
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_exit);
		findViewById(R.id.btnExitYes).setOnClickListener(this);
		findViewById(R.id.btnExitNo).setOnClickListener(this);
	}

	@Override
	public void onClick(View view)
	{
		// Act_Slash finished itself before this screen opened, so going back means starting it again.
		if (view.getId() == R.id.btnExitNo) {
			startActivity(new Intent(this, Act_Slash.class));
		}
		finish();
	}
}
