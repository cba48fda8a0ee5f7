/*
 * Fills a two-column grid with videos read from the bundled asset video_three.xml when the device
 * is online, and shows a toast instead when it is not. onCreateView inflates the layout, creates
 * an empty list and calls loaddata, which converts the XML to JSON with XmlToJson and appends one
 * AppModelicon per records > video entry. After each entry, setUpRecyclerView publishes the list
 * as ConstantsVal.videos and sets a new adapter and grid layout on the RecyclerView.
 */
package com.obrilia.bojpurihdvideosongs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.desivideosmasti.ca.R;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThirdFragment extends Fragment {
    private RecyclerView recyclerView;
    /**
     * Created afresh in each onCreateView, so a recreated view starts from an empty list.
     */
    private ArrayList<AppModelicon> appModelsicon;
    private ConnectionDetector connectionDetector;

    private void setUpRecyclerView() {

        // The list is shared through the static ConstantsVal.videos, which the adapter
        // receives. The last view created replaces it.
        ConstantsVal.videos = appModelsicon;
        VideoshowAdapter videoshowAdapter = new VideoshowAdapter(getActivity(), ConstantsVal.videos);
        recyclerView.setAdapter(videoshowAdapter);
        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * A missing asset, a missing key or a parse error is caught and printed; entries read before
     * the failure stay listed, because the adapter was rebuilt after each one.
     */
    private void loaddata() {

        try {
            InputStream inputStream = getActivity().getAssets().open("video_three.xml");

            XmlToJson xmlToJson = new XmlToJson.Builder(inputStream, null).build();
            inputStream.close();

            JSONObject json = xmlToJson.toJson();

            JSONArray getvideos = json.getJSONObject("records").getJSONArray("video");

            // With zero entries setUpRecyclerView never runs, so the grid gets no adapter.
            for (int i = 0; i < getvideos.length(); i++) {
                JSONObject object = getvideos.getJSONObject(i);
                String id = object.getString("id");
                String title = object.getString("title");
                String thumnail = object.getString("thumbnail");
                String desc = object.getString("desc");

                AppModelicon appModelicon = new AppModelicon(id, title, thumnail, desc);

                appModelsicon.add(appModelicon);
                setUpRecyclerView();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();

        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.firstfrag, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_home);
        appModelsicon = new ArrayList<>();
        connectionDetector = new ConnectionDetector(getActivity());
        // The asset is read only when online; offline the grid stays empty and only the toast is
        // shown.
        if (connectionDetector.isConnectingToInternet()) {
            loaddata();
        } else {
            Toast.makeText(getActivity(), "No network Connection Please Try Again Later", Toast.LENGTH_SHORT).show();
        }
        return view;

    }


}
