/*
 * Hosts the home screen, which shows either a placeholder view or a pager of BoxtimesFragment
 * pages with an indicator, depending on the entries the shared view model emits. Dependencies are
 * injected in onAttach. The view model comes from the activity scope in onCreate, and the binding
 * is inflated in onCreateView. onViewCreated wires the buttons and the subscription, and
 * onDestroyView clears that subscription.
 */
package com.calberex.app.android.prayertimes.home.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.calberex.app.android.prayertimes.databinding.FragmentHomeBinding
import com.calberex.app.android.prayertimes.home.HomeViewModel
import com.calberex.app.android.prayertimes.home.HomeViewModelImpl
import com.calberex.app.android.prayertimes.home.adapters.BoxtimesFragmentAdapter
import com.calberex.app.android.prayertimes.managers.ads.AdsManager
import com.calberex.app.android.prayertimes.settings.AutomaticDetectionActivity
import com.calberex.app.android.prayertimes.settings.ManualDetectionActivity
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class HomeFragment : Fragment() {

    companion object {
        private const val TAG = "HomeFragment"

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    /**
     * These are filled by AndroidSupportInjection in onAttach; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var boxtimesManager: BoxtimesManager
    @Inject lateinit var regionSettingsManager: RegionSettingsManager
    @Inject lateinit var adsManager: AdsManager

    private lateinit var _binding: FragmentHomeBinding
    private lateinit var _viewModel: HomeViewModel

    /**
     * Holds the subscriptions tied to the current view.
     */
    private val _compositeDisposable = CompositeDisposable()


    override fun onAttach(context: Context) {
        // Injection must finish before onCreate reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() lets this fragment share one HomeViewModelImpl with
        // anything else in the same activity that asks for it.
        _viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(HomeViewModelImpl::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both buttons pass the extra "add" as true and use request code 0.
        _binding.automaticButton.setOnClickListener {
            val intent = Intent(activity, AutomaticDetectionActivity::class.java)
            intent.putExtra("add", true)
            startActivityForResult(intent, 0)
        }

        _binding.manualButton.setOnClickListener {
            val intent = Intent(activity, ManualDetectionActivity::class.java)
            intent.putExtra("add", true)
            startActivityForResult(intent, 0)
        }

        // allBoxtimes is a BehaviorSubject, so the latest pair arrives at once on subscribe. The
        // pager shows only when first is non-null and others is non-empty, so first=A with
        // others=[A] gives one page, and an empty others shows the placeholder.
        val disposable = _viewModel.outputs.allBoxtimes.subscribe { (first, others) ->

            if (others.isNotEmpty() && first != null) {
                _binding.first.visibility = View.GONE
                _binding.pager.visibility = View.VISIBLE
                _binding.indicator.visibility = View.VISIBLE

                // mutableMapOf keeps insertion order and keys by id, so first goes in first and a
                // repeated id in others overwrites the earlier page.
                val map = mutableMapOf<String, BoxtimesFragment>()
                // MyObserver always reports STARTED and ignores observers, so the adapter gets a
                // fixed lifecycle.
                val adapter = BoxtimesFragmentAdapter(childFragmentManager, MyObserver(Lifecycle.State.STARTED))

                // The true flag marks this page as the first entry's.
                map.put(first.id, BoxtimesFragment.newInstance(first, true))

                // The first entry already has its own page
                others.forEach {
                    if (it.id != first.id) {
                        val fragment = BoxtimesFragment.newInstance(it)
                        map.put(it.id, fragment)
                    }
                }

                adapter.setMap(map)
                adapter.notifyDataSetChanged()

                // Each emission builds a new adapter and replaces all earlier pages.
                _binding.pager.adapter = adapter
                _binding.indicator.setViewPager(_binding.pager)

                _binding.pager.refreshDrawableState()
                _binding.indicator.refreshDrawableState()

            } else {
                _binding.first.visibility = View.VISIBLE
                _binding.pager.visibility = View.GONE
                _binding.indicator.visibility = View.GONE
            }
        }
        // Kept so that onDestroyView can dispose it with the view.
        _compositeDisposable.add(disposable)

        // The banner is set up each time a view is created.
        adsManager.initBanner(_binding.adView)
    }

    override fun onDestroyView() {
        // clear() disposes the view's subscription but leaves the container reusable.
        _compositeDisposable.clear()
        super.onDestroyView()
    }

}
