/*
 * Shows the general settings screen as a list of region and date preferences and applies choices
 * that come back over RxBus. Tapping a date row opens a selection screen, which gets
 * GeneralSettingsEvent.SUBSCRIBER and that row's event. onEvent receives Pair events posted under
 * the same tag, stores the value through GeneralSettingsManager, saves and rebuilds the list.
 * Dagger injection must happen before any manager is read. The fragment is registered on the bus
 * from onCreate until onDestroy.
 */
package com.calberex.app.android.prayertimes.settings.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.calberex.app.android.prayertimes.R
import com.calberex.app.android.prayertimes.databinding.FragmentGeneralSettingsBinding
import com.calberex.app.android.prayertimes.managers.GeneralSettingsManager
import com.calberex.app.android.prayertimes.managers.ThemeType
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.library.android.uimobiletoolbox.preference.SimplePreferenceAdapter
import com.solravel.library.android.toolbox.date.DateType
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.uimobiletoolbox.select.SelectActivity
import com.solravel.library.android.uimobiletoolbox.select.SelectModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class GeneralSettingsFragment : Fragment() {

    @Inject
    lateinit var generalSettingsManager: GeneralSettingsManager

    @Inject
    lateinit var eventsSettingsManager: EventsSettingsManager

    @Inject
    lateinit var regionSettingsManager: RegionSettingsManager

    @Inject
    lateinit var translateManager: TranslateBase

    private lateinit var _adapter: SimplePreferenceAdapter
    private lateinit var _binding: FragmentGeneralSettingsBinding
    private var _id: String? = null
    private val TAG = "GeneralSettingsFragment"

    companion object {
        fun newInstance(): GeneralSettingsFragment {
            val fragment = GeneralSettingsFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject manager is set before any later
        // lifecycle step or refresh reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister in onDestroy, so the fragment gets bus
        // events over its whole lifetime, not only while a view exists.
        RxBus.get().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentGeneralSettingsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.recyclerView.setHasFixedSize(true)
        _binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val dividerItemDecoration =
            DividerItemDecoration(_binding.recyclerView.context, DividerItemDecoration.VERTICAL)
        _binding.recyclerView.addItemDecoration(dividerItemDecoration)
        // The first fill of the list; refresh needs _binding, so it can only run after
        // onCreateView has inflated it.
        refresh()
    }

    private fun refresh() {
        // Each call builds a new adapter and reads the current values from the managers, so the
        // rows always show the latest stored settings. The rows are a region header, the region
        // item, a dates header, then the primary and secondary date items.
        _adapter = SimplePreferenceAdapter.Builder()
            .createSimpleHeader(getString(R.string.general_settings_region_category_title))
            .createSimpleItem(
                GeneralSettingsEvent.REGION,
                title = getString(R.string.general_settings_region_title),
                detail = getString(R.string.general_settings_region_detail),
                value = regionSettingsManager.regionSettings.locale.toString(),
                onClickListener = {
                })
            .createSimpleHeader(getString(R.string.general_settings_dates_category_title))
            .createSimpleItem(
                GeneralSettingsEvent.PRIMARY_DATE,
                title = getString(R.string.general_settings_dates_primary_date_title),
                detail = getString(R.string.general_settings_dates_primary_date_detail),
                value = translateManager.getTranslateDate(generalSettingsManager.getPrimaryDate()),
                onClickListener = {
                    val dates =
                        translateManager.getDates(generalSettingsManager.getPrimaryDate())
                    SelectActivity.Builder(requireActivity())
                        .create(
                            SelectModel(
                                getString(R.string.general_settings_dates_primary_date_title),
                                GeneralSettingsEvent.SUBSCRIBER,
                                GeneralSettingsEvent.PRIMARY_DATE
                            ).list(dates.first, dates.second)
                        ).start()
                })
            .createSimpleItem(
                GeneralSettingsEvent.SECONDARY_DATE,
                title = getString(R.string.general_settings_dates_secondary_date_title),
                detail = getString(R.string.general_settings_dates_secondary_date_detail),
                value = translateManager.getTranslateDate(generalSettingsManager.getSecondaryDate()),
                onClickListener = {
                    val dates =
                        translateManager.getDates(generalSettingsManager.getSecondaryDate())
                    SelectActivity.Builder(requireActivity())
                        .create(
                            SelectModel(
                                getString(R.string.general_settings_dates_secondary_date_title),
                                GeneralSettingsEvent.SUBSCRIBER,
                                GeneralSettingsEvent.SECONDARY_DATE
                            ).list(dates.first, dates.second)
                        ).start()
                }).createAdapter()
        // Setting a new adapter replaces the old one; the layout manager and divider set in
        // onViewCreated stay in place.
        _binding.recyclerView.adapter = _adapter

    }

    @Subscribe(
        thread = EventThread.MAIN_THREAD,
        tags = [(Tag(GeneralSettingsEvent.SUBSCRIBER))]
    )
    /**
     * Runs on the main thread for each Pair posted under the SUBSCRIBER tag. event.second is cast
     * to the type that the setting in event.first needs, so a value of the wrong type throws
     * ClassCastException. For example, (PRIMARY_DATE, a DateType) reaches setPrimaryDate, then
     * saveSettings, then refresh, and the primary row shows the translated name of the new date.
     */
    fun onEvent(event: Pair<GeneralSettingsEvent, Any>) {
        // REGION falls through to else, so nothing is stored, but settings are still saved and the
        // list is rebuilt.
        when (event.first) {
            GeneralSettingsEvent.PRIMARY_DATE -> {
                generalSettingsManager.setPrimaryDate(event.second as DateType)
            }
            GeneralSettingsEvent.SECONDARY_DATE -> {
                generalSettingsManager.setSecondaryDate(event.second as DateType)
            }
            GeneralSettingsEvent.THEME -> {
                generalSettingsManager.setTheme(event.second as ThemeType)
            }
            else -> {}
        }
        // Runs after every branch, so the in-memory change is stored before refresh reads the
        // values back for display.
        generalSettingsManager.saveSettings()
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration from onCreate so the bus stops delivering events to this
        // fragment after it is destroyed.
        RxBus.get().unregister(this)
    }

}
