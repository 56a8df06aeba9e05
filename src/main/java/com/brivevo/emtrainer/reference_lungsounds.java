/*
 * Plays three recorded lung sounds (crackles, stridor and wheeze) through a single MediaPlayer
 * held in mp. Each sound has a play icon and a pause icon, and at most one pause icon is visible
 * at a time. A play handler releases the current player, creates a new one for its raw resource,
 * swaps icons, and starts playback through playLungs. When playback finishes, playLungs restores
 * every play icon. Pausing releases the player rather than suspending it. A further button
 * confirms and then opens an external reference page for lung sounds.
 */
package com.brivevo.emtrainer;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class reference_lungsounds extends AppCompatActivity {

    Context context = this;
    /**
     * The one player shared by all three sounds. It is replaced on every play click and released
     * on pause, on completion, and in onStop.
     */
    MediaPlayer mp;
    /**
     * Play and pause icons, one pair per sound. Handlers always flip a pair together, so within a
     * pair only one icon is visible.
     */
    ImageView LayoutPlayWheeze, LayoutPlayCrackles, LayoutPlayStridor, LayoutPauseWheeze, LayoutPauseCrackles, LayoutPauseStridor;

    String PREFS_NAME = "MyPrefsFile";
    /**
     * Private preferences file named by PREFS_NAME. Nothing in this class reads or writes keys
     * through it.
     */
    SharedPreferences settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_reference_lungsounds);
        // Restore preferences
        settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

        // All six icons are looked up once here and then only toggled in visibility by the
        // handlers.
        LayoutPlayWheeze = (ImageView) findViewById(R.id.imagePlayWheeze);
        LayoutPauseWheeze = (ImageView) findViewById(R.id.imagePauseWheeze);
        LayoutPlayCrackles = (ImageView) findViewById(R.id.imagePlayCrackles);
        LayoutPauseCrackles = (ImageView) findViewById(R.id.imagePauseCrackles);
        LayoutPlayStridor = (ImageView) findViewById(R.id.imagePlayStridor);
        LayoutPauseStridor = (ImageView) findViewById(R.id.imagePauseStridor);


        //Start off by only displaying playButtons
        LayoutPauseWheeze.setVisibility(View.GONE);
        LayoutPauseCrackles.setVisibility(View.GONE);
        LayoutPauseStridor.setVisibility(View.GONE);

        // Gives mp an initial player, so the release call at the start of any click handler has an
        // object to act on.
        mp = MediaPlayer.create(this, R.raw.crackles);

    }

    /**
     * Starts playback of whatever player mp currently holds. It also registers a completion
     * handler that releases that player and resets all icons to their play state.
     */
    private void playLungs() {
        // A player freshly created by a click handler is not playing, so in practice this goes
        // straight to start.
        if (mp.isPlaying()) {
            mp.pause();
        }
        mp.start();
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Here mp is the listener's parameter, which shadows the field. It is the player
                // that just finished, and that player is the one released.
                mp.release();
                // All three pairs are reset, not only the sound that played, so the screen returns
                // to its starting state.
                LayoutPlayCrackles.setVisibility(View.VISIBLE);
                LayoutPauseCrackles.setVisibility(View.GONE);
                LayoutPlayWheeze.setVisibility(View.VISIBLE);
                LayoutPauseWheeze.setVisibility(View.GONE);
                LayoutPlayStridor.setVisibility(View.VISIBLE);
                LayoutPauseStridor.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Frees the audio player when the activity leaves the screen.
        mp.release();
    }

    /**
     * Switches playback to crackles. The old player is released first, a new one is created from
     * R.raw.crackles, and only the crackles pair shows pause.
     */
    public void clickPlayCrackles(View view) {

        // The previous player is released before mp is reassigned, so the old instance is never
        // leaked when a different sound is chosen.
        mp.release();
        mp = MediaPlayer.create(this, R.raw.crackles);
        LayoutPlayCrackles.setVisibility(View.GONE);
        LayoutPauseCrackles.setVisibility(View.VISIBLE);
        LayoutPlayWheeze.setVisibility(View.VISIBLE);
        LayoutPauseWheeze.setVisibility(View.GONE);
        LayoutPlayStridor.setVisibility(View.VISIBLE);
        LayoutPauseStridor.setVisibility(View.GONE);
        playLungs();

        Toast.makeText(this, "Playing Crackles", Toast.LENGTH_LONG).show();
    }

    /**
     * Stops crackles by releasing the player instead of pausing it. Pressing play again creates a
     * fresh player, so the sound restarts from the beginning.
     */
    public void clickPauseCrackles(View view) {
        mp.release();
        LayoutPlayCrackles.setVisibility(View.VISIBLE);
        LayoutPauseCrackles.setVisibility(View.GONE);
        Toast.makeText(this, "Paused", Toast.LENGTH_LONG).show();
    }

    /**
     * Same sequence as clickPlayCrackles, using R.raw.stridor and the stridor icon pair.
     */
    public void clickPlayStridor(View view) {

        mp.release();
        mp = MediaPlayer.create(this, R.raw.stridor);
        LayoutPlayStridor.setVisibility(View.GONE);
        LayoutPauseStridor.setVisibility(View.VISIBLE);
        LayoutPlayCrackles.setVisibility(View.VISIBLE);
        LayoutPauseCrackles.setVisibility(View.GONE);
        LayoutPlayWheeze.setVisibility(View.VISIBLE);
        LayoutPauseWheeze.setVisibility(View.GONE);
        playLungs();

        Toast.makeText(this, "Playing Stridor", Toast.LENGTH_LONG).show();
    }

    /**
     * Release-based stop for stridor, which restores only the stridor play icon.
     */
    public void clickPauseStridor(View view) {
        mp.release();
        LayoutPlayStridor.setVisibility(View.VISIBLE);
        LayoutPauseStridor.setVisibility(View.GONE);
        Toast.makeText(this, "Paused", Toast.LENGTH_LONG).show();
    }

    /**
     * Same sequence as the other play handlers, using R.raw.wheeze and the wheeze icon pair.
     */
    public void clickPlayWheeze(View view) {
        mp.release();
        mp = MediaPlayer.create(this, R.raw.wheeze);
        LayoutPlayWheeze.setVisibility(View.GONE);
        LayoutPauseWheeze.setVisibility(View.VISIBLE);
        LayoutPlayCrackles.setVisibility(View.VISIBLE);
        LayoutPauseCrackles.setVisibility(View.GONE);
        LayoutPlayStridor.setVisibility(View.VISIBLE);
        LayoutPauseStridor.setVisibility(View.GONE);
        playLungs();

        Toast.makeText(this, "Playing Wheezes", Toast.LENGTH_LONG).show();
    }

    /**
     * Release-based stop for wheeze, which restores only the wheeze play icon.
     */
    public void clickPauseWheeze(View view) {
        mp.release();
        LayoutPlayWheeze.setVisibility(View.VISIBLE);
        LayoutPauseWheeze.setVisibility(View.GONE);
        Toast.makeText(this, "Paused", Toast.LENGTH_LONG).show();
    }


    //Launch an intent to web view wikipedia medical reference for lung sounds
    public void clickLungsoundsReference(View v) {
        // show an AlertBox to confirm they want to go the website
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Confirmation before opening the browser. The dialog is not cancelable, so only Proceed
        // or Cancel closes it.
        builder.setTitle("Lung Sounds");
        builder.setMessage("This link will open up a wiki reference for lung sounds\n" +
                "wikipedia.org/wiki/respiratory_sounds")
                .setCancelable(false)
                .setPositiveButton("Proceed",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Toast.makeText(reference_lungsounds.this, "Lung Sounds", Toast.LENGTH_SHORT).show();
                                // If no app can handle the view intent, the resulting
                                // ActivityNotFoundException is caught and the address is shown in
                                // a long toast instead.
                                try {
                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://en.wikipedia.org/wiki/Respiratory_sounds"));
                                    startActivity(browserIntent);
                                } catch (ActivityNotFoundException anfe) {
                                    Toast.makeText(reference_lungsounds.this, "Oops, something didn't work\nYou can view them at https://en.wikipedia.org/wiki/Respiratory_sounds", Toast.LENGTH_LONG).show();
                                }
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action_settings item is consumed here without further action. Every other item is
        // passed to the superclass, which handles standard items such as home.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
