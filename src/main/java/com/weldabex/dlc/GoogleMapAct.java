package com.weldabex.dlc;

import android.content.Intent;
import android.os.Bundle;

import com.weldabex.dlc.activity.BaseActivity;
import com.weldabex.dlc.databinding.ActivityGpMapsBinding;

/**
 * The location picker of a question (AskQAty, request 99): the place is typed into the search
 * field, and OK gives it back as the "addr" extra.
 */
public class GoogleMapAct extends BaseActivity {

    private ActivityGpMapsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGpMapsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("addr", binding.input.getText().toString().trim());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
