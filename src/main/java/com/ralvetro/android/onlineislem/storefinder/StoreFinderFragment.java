/*
 * Shows stores on a Google map through two linked spinners: picking a city requests its counties,
 * picking a county requests its stores, and each result comes back through the StoreFinderView
 * callbacks. Received stores become lettered, type-coloured markers and pages of a directions
 * pager. Swiping a page or tapping a marker moves the camera to that store, and a tap also moves
 * the pager. The cities, counties and stores lists are shared by the adapters, the pager, the
 * marker handler and the callbacks, so onViewReady creates them before any request is sent. A
 * store passed in the arguments preselects its city and, the first time only, its county.
 */
package com.ralvetro.android.onlineislem.storefinder;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.u;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.DirectionsPagerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.model.UserLocation;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.sysabex.hesabim.client.dto.request.CityListRequestDto;
import com.sysabex.hesabim.client.dto.request.CountyListRequestDto;
import com.sysabex.hesabim.client.dto.request.SearchStoreRequestDto;
import com.sysabex.hesabim.client.dto.response.StoreLocatorResponseDto;
import com.sysabex.hesabim.client.dto.store.CityDto;
import com.sysabex.hesabim.client.dto.store.CountyDto;
import com.sysabex.hesabim.client.dto.store.StoreDto;

import java.util.ArrayList;
import java.util.List;

/**
 * StoreFinder fragment
 */
public class StoreFinderFragment extends BaseFragment2 implements StoreFinderContract.StoreFinderView {

  /**
   * Set through setBasePresenter or created in onViewReady while still null; handleError uses it
   * to hide loading and onDestroy unsubscribes it.
   */
  private StoreFinderContract.StoreFinderPresenter presenter;

  @BindView(R.id.spinnerCityList)
  Spinner spinnerCityList;
  @BindView(R.id.spinnerCountyList)
  Spinner spinnerCountyList;
  @BindView(R.id.viewPagerDirections)
  ViewPager viewPagerDirections;
  @BindView(R.id.imageViewMyLocation)
  ImageView imageViewMyLocation;
  @BindView(R.id.imageViewArrowCity)
  ImageView imageViewArrowCity;
  @BindView(R.id.imageViewArrowCounty)
  ImageView imageViewArrowCounty;

  private boolean citiesLoaded = true;
  private boolean countiesLoaded = true;
  private boolean storesLoaded = true;
  boolean cityFlag = false;
  boolean countyFlag = false;

  /**
   * page limit
   */
  private final int pageLimit = 60;
  /**
   * animation duration in ms
   */
  private final int animationDuration = 1000;
  /**
   * default zoom value
   */
  private final int defaultZoom = 16;
  /**
   * initial county fired for first time
   */
  private boolean initialCountyPending = true;
  /**
   * store list
   */
  private List<StoreDto> stores;
  /**
   * county list
   */
  private List<CountyDto> counties;
  /**
   * city list
   */
  private List<CityDto> cities;
  /**
   * city name list
   */
  private List cityNames;
  /**
   * county name list
   */
  private List countyNames;
  /**
   * city adapter
   */
  private ArrayAdapter<CityDto> cityAdapter;
  /**
   * county adapter
   */
  private ArrayAdapter<CountyDto> countyAdapter;
  /**
   * selected store
   */
  private StoreDto selectedStore;
  /**
   * directions adapter
   */
  private DirectionsPagerAdapter directionsAdapter;
  /**
   * google map object
   */
  private GoogleMap googleMap;
  /**
   * map fragment object
   */
  private SupportMapFragment mapFragment;
  /**
   * current user location
   */
  private UserLocation userLocation;

  /**
   * The store may be null; onViewReady reads it back into selectedStore only when it is present.
   */
  public static StoreFinderFragment newInstance(StoreDto store) {
    StoreFinderFragment f = new StoreFinderFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("bundle.key.item", store);
    f.setArguments(bundle);
    return f;
  }

  /**
   * Draws the marker as a bitmap. The inflated layout has no parent and is never measured by a
   * window, so it is given explicit 46 by 56 dp bounds before viewToBitmap, with indexStr as its
   * text and the pin drawable as its background.
   */
  private MarkerOptions createMarkerOptions(final int drawable, String indexStr,
      final LatLng latlng, int index) {
    final View markerView =
        ((LayoutInflater) LayoutInflater.from(getContext()))
            .inflate(R.layout.marker_view_layout, null);
    markerView.layout(0, 0, (int) AppUtils.dpToPx(getContext(), 46),
        (int) AppUtils.dpToPx(getContext(), 56));
    TextView markerIcon = (TextView) markerView.findViewById(R.id.markerIcon);
    markerIcon.setText(indexStr);
    markerIcon.setBackgroundResource(drawable);

    BitmapDescriptor icon =
        BitmapDescriptorFactory.fromBitmap(AppUtils.viewToBitmap(markerView));
    // the snippet carries the store index for the marker click handler
    MarkerOptions opt = new MarkerOptions().position(latlng).icon(icon).snippet("" + index);
    return opt;
  }

  /**
   * Sets up the map only when Google Play services report SUCCESS. Any other status, or any
   * exception, leaves googleMap null, and moveCamera, zoomMyLocation and addStoreMarkers then
   * return early.
   */
  private void initMap() {

    try {
      MapsInitializer.initialize(getActivity());

      int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());

      switch (status) {
        case ConnectionResult.SUCCESS:

          mapFragment = (SupportMapFragment) getChildFragmentManager()
              .a(R.id.mapView);
          // If no map fragment is found for R.id.mapView, a new SupportMapFragment is created for
          // that container.
          if (mapFragment == null) {
            u
                fragmentManager =
                getChildFragmentManager().a();
            mapFragment = SupportMapFragment.newInstance();
            fragmentManager.b(R.id.mapView, mapFragment).c();
          }

          if (mapFragment != null) {
            // The callback runs later, so it centres on the session location read in onViewReady
            // when there is one.
            mapFragment.getMapAsync(new OnMapReadyCallback() {
              @Override
              public void onMapReady(GoogleMap googleMap) {
                StoreFinderFragment.this.googleMap = googleMap;
                if (StoreFinderFragment.this.googleMap != null) {
                  if (userLocation != null) {
                    LatLng latLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
                    moveCamera(latLng);
                  }
                  StoreFinderFragment.this.googleMap.getUiSettings().setAllGesturesEnabled(true);
                  // The my-location layer is turned on only when both the fine and coarse location
                  // checks equal PERMISSION_GRANTED.
                  if ((android.support.v4.app.a_2.b(getContext(),
                      Manifest.permission.ACCESS_FINE_LOCATION)
                      == PackageManager.PERMISSION_GRANTED)
                      &&
                      (android.support.v4.app.a_2.b(getContext(),
                          Manifest.permission.ACCESS_COARSE_LOCATION)
                          == PackageManager.PERMISSION_GRANTED)) {
                    StoreFinderFragment.this.googleMap.setMyLocationEnabled(true);
                  }
                  // The built-in location button stays hidden, because imageViewMyLocation does
                  // that job through zoomMyLocation.
                  StoreFinderFragment.this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                  // Stores that arrived before the map are drawn now.
                  if (!stores.isEmpty()) {
                    addStoreMarkers();
                  }
                }
              }
            });

          }
          break;
        default:
          break;
      }
    } catch (Exception e) {
    }
  }

  @OnClick(R.id.imageViewArrowCity)
  public void citySpinnerClick(View view) {
    spinnerCityList.performClick();
  }

  @OnClick(R.id.imageViewArrowCounty)
  public void countrySpinnerClick(View view) {
    spinnerCountyList.performClick();
  }

  /**
   * First tries the map's live location fix. If there is none, it uses the coordinates in the
   * application's user session model. With neither, the camera stays where it is.
   */
  @OnClick(R.id.imageViewMyLocation)
  public void zoomMyLocation(View view) {
    if (googleMap == null) {
      return;
    }
    Location myLocation = googleMap.getMyLocation();
    if (myLocation != null) {
      LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
      moveCamera(latLng);
    } else if (TurkcellimApplication.getInstance().getUserSessionModel() != null) {
      LatLng latLng = new LatLng(TurkcellimApplication.getInstance().getUserSessionModel().getLatitude(),
          TurkcellimApplication.getInstance().getUserSessionModel().getLongitude());
      moveCamera(latLng);
    }
  }

  /**
   * Moves in two steps: a pan to latLng over animationDuration (1000 ms), then, after the same
   * delay, a zoom to defaultZoom (16). Starting the zoom when the pan should end keeps a second
   * animateCamera from cutting the pan short.
   */
  private void moveCamera(LatLng latLng) {
    if (googleMap == null) {
      return;
    }
    googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng), animationDuration, null);
    // zoom in once the camera move has finished
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        CameraUpdate zoom = CameraUpdateFactory.zoomTo(defaultZoom);
        googleMap.animateCamera(zoom);
      }
    }, animationDuration);
  }

  /**
   * The lists and adapters are created before initMap and loadCities, because the map callback and
   * the city response both read them.
   */
  @Override protected void onViewReady(final View view) {

    if (getArguments() != null && getArguments().getSerializable(
        "bundle.key.item") != null) {
      selectedStore = (StoreDto) getArguments().getSerializable("bundle.key.item");
    }

    if (presenter == null) {
      presenter = new StoreFinderPresenterImpl(getBaseActivity(), this);
    }
    // cityNames and countyNames back the spinner adapters. The refresh methods rewrite them in
    // place, so these fields must not be pointed at other lists.
    cityNames = new ArrayList<String>();
    countyNames = new ArrayList<String>();
    cities = new ArrayList<>();
    counties = new ArrayList<>();
    stores = new ArrayList<>();
    countyAdapter =
        new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, countyNames);
    countyAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    spinnerCountyList.setAdapter(countyAdapter);
    cityAdapter =
        new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, cityNames);
    cityAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
    spinnerCityList.setAdapter(cityAdapter);

    // Read once here; only the map-ready callback uses it, to set the first camera position.
    userLocation = TurkcellimApplication.getInstance().getUserSessionModel();

    initMap();
    presenter.loadCities(RequestFactory.create(new CityListRequestDto()));
    setupDirectionsPager();
    // Position arg2 indexes cities, which matches cityNames because refreshCityNames builds the
    // names in the same order. Each selection reloads the counties for that city.
    spinnerCityList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
          long arg3) {
        CountyListRequestDto countyListRequestDto = RequestFactory.create(new CountyListRequestDto());
        countyListRequestDto.setCityId(cities.get(arg2).getCityId());
        presenter.loadCounties(countyListRequestDto);
      }

      @Override public void onNothingSelected(AdapterView<?> arg0) {
      }
    });
    spinnerCountyList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
          long arg3) {

        // The city is taken from the city spinner's current position, so a store search always
        // pairs the chosen county with the city on screen.
        int selectedCity = spinnerCityList.getSelectedItemPosition();
        CountyDto county = counties.get(arg2);
        CityDto city = cities.get(selectedCity);
        if (city != null && county != null) {
          SearchStoreRequestDto searchStoreRequestDto = RequestFactory.create(new SearchStoreRequestDto());
          searchStoreRequestDto.setCityId(city.getCityId());
          searchStoreRequestDto.setCountyId(county.getCountyId());
          presenter.loadStores(searchStoreRequestDto);
        }
      }

      @Override public void onNothingSelected(AdapterView<?> arg0) {
      }
    });
  }

  /**
   * Builds a new adapter over whatever list stores refers to now. addStoreMarkers calls this again
   * because onStoresReceived may replace the list object, and the page listener reads stores at
   * the same positions.
   */
  private void setupDirectionsPager() {
    directionsAdapter = new DirectionsPagerAdapter(getChildFragmentManager(), stores);
    viewPagerDirections.setAdapter(directionsAdapter);
    viewPagerDirections.a(new ViewPager.f() {
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override public void onPageSelected(int position) {
        StoreDto store = stores.get(position);
        moveToStore(store);
      }

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * moves map to given store
   */
  private void moveToStore(StoreDto store) {
    // Coordinates come as strings. Double.parseDouble throws NumberFormatException for non-numeric
    // text and NullPointerException for null.
    LatLng latLng = new LatLng(Double.parseDouble(store.getLatitude())
        , Double.parseDouble(store.getLongitude()));
    moveCamera(latLng);
  }

  @Override public void onDestroy() {
    if (presenter != null) {
      presenter.unsubscribe();
    }

    super.onDestroy();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_storefinder;
  }

  @Override public void setBasePresenter(StoreFinderContract.StoreFinderPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Refills cities in place, rebuilds the names, then chooses the position to select: the first
   * city whose id matches the passed store's city id, ignoring case, or 0. For example, ids 01, 06
   * and 34 with a store in 34 select position 2. The selection is set without animation, and the
   * city listener then requests that city's counties.
   */
  @Override public void onCitiesReceived(StoreLocatorResponseDto responseDto) {
    final List<CityDto> cityDtoList = responseDto.getCityList();
    citiesLoaded = true;
    cities.clear();
    cities.addAll(cityDtoList);
    refreshCityNames();

    int cityIndex = 0;
    if (selectedStore != null) {
      String selectedCityId = selectedStore.getCityDto().getCityId();
      for (int i = 0; i < cities.size(); i++) {
        CityDto city = cities.get(i);
        if (city.getCityId().equalsIgnoreCase(selectedCityId)) {
          cityIndex = i;
          break;
        }
      }
    }
    spinnerCityList.setSelection(cityIndex, false);
  }

  /**
   * A failure to load cities ends the screen: dismissing the dialog finishes the activity. County
   * and store errors only hide loading.
   */
  @Override public void onCityError(String message) {
    handleError(message);
    showErrorDialog(message, new View.OnClickListener() {
      @Override public void onClick(View view) {
        getActivity().finish();
      }
    });
  }

  /**
   * Only the first county list uses the passed store's county, matched by id ignoring case, with 0
   * as the fallback. initialCountyPending is then cleared. Later lists come from the user picking
   * another city, so the county dropdown is opened for them to choose instead.
   */
  @Override public void onCountiesReceived(StoreLocatorResponseDto responseDto) {
    List<CountyDto> countyDtoList = responseDto.getCountyList();
    countiesLoaded = true;
    counties.clear();
    counties.addAll(countyDtoList);
    refreshCountyNames();
    if (initialCountyPending) {
      int countyIndex = 0;
      if (selectedStore != null) {
        String selectedCountyId = selectedStore.getCountyDto().getCountyId();
        for (int i = 0 ; i < counties.size() ; i ++) {
          CountyDto county = counties.get(i);
          if (county.getCountyId().equalsIgnoreCase(selectedCountyId)) {
            countyIndex = i;
            break;
          }
        }
      }
      // Selecting a county fires the county listener, which requests that county's stores.
      spinnerCountyList.setSelection(countyIndex);
      initialCountyPending = false;
    } else {
      spinnerCountyList.performClick();
    }
  }

  @Override public void onCountyError(String message) {
    handleError(message);
  }

  /**
   * The current list is cleared and then replaced by the returned list when that list is non-null.
   * A null result therefore leaves an empty list, and addStoreMarkers clears the map without
   * drawing any markers.
   */
  @Override public void onStoresReceived(StoreLocatorResponseDto responseDto) {
    List<StoreDto> storeDtoList = responseDto.getStoreList();
    storesLoaded = true;
    stores.clear();
    if (storeDtoList != null) {
      stores = storeDtoList;
    }
    addStoreMarkers();
  }

  @Override public void onStoreError(String message) {
    handleError(message);
  }

  /**
   * Every error path hides the presenter's loading indicator here; only onCityError also shows the
   * message.
   */
  private void handleError(String message) {
    presenter.hideLoading();
  }

  /**
   * Rebuilds the pager and the markers from stores. With no map yet, only the pager is rebuilt;
   * onMapReady calls this again if stores is not empty.
   */
  private void addStoreMarkers() {
    setupDirectionsPager();
    if (googleMap == null) {
      return;
    }
    googleMap.clear();
    List<Marker> markers = new ArrayList<>();
    // Labels wrap around. With N entries in markerLabels, store N gets label 0 and store N+1 gets
    // label 1, while the snippet keeps the real index i.
    for (int i = 0; i < stores.size(); i++) {
      int index = i;
      if (i >= AppUtils.markerLabels.length) {
        index = i % AppUtils.markerLabels.length;
      }
      // Type 2 gets a blue pin, type 1 an orange pin, and any other type a pink pin.
      int pin = R.drawable.pin_pink;
      if (stores.get(i).getType() == 2) {
        pin = R.drawable.pin_blue;
      } else if (stores.get(i).getType() == 1) {
        pin = R.drawable.pin_orange;
      }

      final MarkerOptions markerOptions = createMarkerOptions(pin,
          String.valueOf(AppUtils.markerLabels[index]).toUpperCase(),
          new LatLng(
              Double.parseDouble(stores.get(i).getLatitude()),
              Double.parseDouble(stores.get(i).getLongitude())
          ),
          i);
      Marker marker = googleMap.addMarker(markerOptions);
      markers.add(marker);

      // Finds the store from the marker's snippet index, centres on it and moves the pager to the
      // same position. Returning true marks the click as handled, so the map's default
      // marker-click behaviour does not run.
      googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
        @Override public boolean onMarkerClick(Marker marker) {
          Integer index = Integer.valueOf(marker.getSnippet());
          StoreDto store = stores.get(index);
          moveToStore(store);
          viewPagerDirections.a(index, false);
          return true;
        }
      });
    }

    if (!markers.isEmpty()) {
      // After a redraw, the camera goes to the first store's marker.
      moveCamera(markers.get(0).getPosition());
    }

  }

  /**
   * Keeps cityNames in the same order as cities so that one spinner position indexes both lists,
   * then refreshes the adapter.
   */
  private void refreshCityNames() {
    cityNames.clear();
    for (int i = 0; i < cities.size(); i++) {
      cityNames.add(cities.get(i).getName());
    }
    cityAdapter.notifyDataSetChanged();
  }

  /**
   * Same as refreshCityNames, so a county spinner position indexes both counties and countyNames.
   */
  private void refreshCountyNames() {
    countyNames.clear();
    for (int i = 0; i < counties.size(); i++) {
      countyNames.add(counties.get(i).getName());
    }
    countyAdapter.notifyDataSetChanged();
  }

  @Override
  protected String getScreenName() {
    return getResources().getString(R.string.analitcs_screenName_storeFinder);
  }
}
