/*
 * Plays a fixed tutorial video and leads on to BiddingActivity. With the extra "bidding" set to 1,
 * it jumps straight to BiddingActivity if the tutorial flag is already set, and sets the flag
 * either way. With 2 the skip button is hidden, and with any other value the layout stays as it
 * is. The skip button opens BiddingActivity and closes this screen.
 */
package com.cybeto.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.cybeto.R;
import com.cybeto.utils.MyPreferences;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YoutubeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);

        Button skipButton = findViewById(R.id.skipVideo);

        boolean flag = MyPreferences.getBoolean(this,"isTutorialShown");
        Intent intent = getIntent();
        if(intent!=null){
            int fromCode = intent.getIntExtra("bidding",0);
            if(fromCode==1){
                if (flag){
                    startActivity(new Intent(this,BiddingActivity.class));
                    // finish() does not end onCreate, so the player below is still set up before
                    // the activity closes.
                    finish();
                }
                MyPreferences.saveBoolean(this,"isTutorialShown",true);
            }else if (fromCode==2){
                skipButton.setVisibility(View.GONE);
            }
        }


        YouTubePlayerView youTubePlayerView =  findViewById(R.id.youtube_player_view);
        // Registered as a lifecycle observer so the player follows the activity's lifecycle.
        getLifecycle().addObserver(youTubePlayerView);

        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                String videoId = "ns5nW_z2b2E";
                // Starts playback at second 0 once the player reports it is ready.
                youTubePlayer.loadVideo(videoId, 0);
            }
        });

        skipButton.setOnClickListener(view -> {
            startActivity(new Intent(this,BiddingActivity.class));
            finish();
        });
    }
}
