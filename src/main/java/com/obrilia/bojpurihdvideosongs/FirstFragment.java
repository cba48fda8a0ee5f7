/*
 * Shows the videos listed in the bundled asset video_one.xml as a two-column grid. onCreateView
 * inflates the layout and gives the fragment an empty list. Only when ConnectionDetector reports a
 * connection does it call loaddata; otherwise it shows a toast, and the grid stays without an
 * adapter. loaddata parses the XML into JSON and turns each video record into an AppModelicon. It
 * then hands the list to setUpRecyclerView, which publishes it in ConstantsVal.videos.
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

public class FirstFragment extends Fragment {


    private ConnectionDetector connectionDetector;

    private  RecyclerView recyclerView;
    private ArrayList appModelsicon;

    /**
     * Points the shared ConstantsVal.videos at this fragment's list, so whichever fragment ran
     * last owns it. Also builds a fresh adapter and a two-column grid on every call.
     */
    private void setUpRecyclerView() {
        ConstantsVal.videos=appModelsicon;
        VideoshowAdapter videoshowAdapter = new VideoshowAdapter(getActivity(),ConstantsVal.videos);
        recyclerView.setAdapter(videoshowAdapter);
        LinearLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

    }

    private void loaddata() {
        try {
            // The XML must have a records root that holds video elements, each with id, title,
            // thumbnail and desc children; the thumbnail key is stored in the thumnail field.
            InputStream is = getActivity().getAssets().open("video_one.xml");
            XmlToJson xmlToJson = new XmlToJson.Builder(is, null).build();
            is.close();
            JSONObject rootJsonObject = xmlToJson.toJson();
            JSONObject records = rootJsonObject.getJSONObject("records");
            JSONArray arr = records.getJSONArray("video");
            // A missing field makes getString throw a JSONException, which the catch below only
            // logs, and the loop ends. Records added before that stay in the list and on screen,
            // because the grid is set up after each add. An empty video array never reaches
            // setUpRecyclerView, so no adapter is attached.
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                String id = obj.getString("id");
                String title = obj.getString("title");
                String thumnail = obj.getString("thumbnail");
                String desc = obj.getString("desc");
                AppModelicon appModelicon = new AppModelicon(id, title, thumnail, desc);
                this.appModelsicon.add(appModelicon);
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

        View view =   inflater.inflate(R.layout.firstfrag, container, false);
        recyclerView = view.findViewById(R.id.recycler_view_home);
        // Each view creation gets a new list, so a recreated view reloads from scratch instead of
        // appending duplicates.
        appModelsicon = new ArrayList<>();
        connectionDetector = new ConnectionDetector(getActivity());
        if (connectionDetector.isConnectingToInternet()) {
            loaddata();
        } else {
            Toast.makeText(getActivity(), "No network Connection Please Try Again Later", Toast.LENGTH_SHORT).show(); }
        return view;
    }


}
