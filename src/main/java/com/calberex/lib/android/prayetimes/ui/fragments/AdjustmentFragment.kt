/*
 * Shows and edits the prayer-time calculation adjustments of one stored boxtimes record, chosen by
 * the "id" argument that newInstance puts in the fragment's arguments. onCreate loads that record
 * from BoxtimesManager and registers the fragment on RxBus. refresh then builds a
 * SimplePreferenceAdapter whose rows read the record's current values. Each row's click starts
 * SelectActivity with the tag "AdjustmentEvent" and the row's key. onEvent receives Pair events
 * posted under that tag, writes the chosen value into the record, saves the settings and calls
 * refresh again. Injection must run before onCreate, because onCreate already reads
 * boxtimesManager.
 */
package com.calberex.lib.android.prayetimes.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.hwangjr.rxbus.thread.EventThread
import com.calberex.lib.android.prayetimes.R
import com.calberex.lib.android.prayetimes.common.states.BoxtimesState
import com.calberex.lib.android.prayetimes.common.states.MethodState
import com.calberex.lib.android.prayetimes.databinding.FragmentAdjustmentBinding
import com.calberex.lib.android.prayetimes.managers.BoxtimesManager
import com.calberex.lib.android.prayetimes.managers.EventsSettingsManager
import com.calberex.lib.android.prayetimes.managers.translate.TranslateBase
import com.calberex.lib.android.prayetimes.models.adjustment.AngleBasedMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.AsrMethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MethodType
import com.calberex.lib.android.prayetimes.models.adjustment.MidnightMethodType
import com.calberex.library.android.uimobiletoolbox.preference.SimplePreferenceAdapter
import com.solravel.library.android.toolbox.region.RegionSettingsManager
import com.solravel.library.android.toolbox.validator.Max
import com.solravel.library.android.toolbox.validator.Min
import com.solravel.library.android.toolbox.validator.Validator
import com.solravel.library.android.uimobiletoolbox.preference.DividerDecoration
import com.solravel.library.android.uimobiletoolbox.select.EditItem
import com.solravel.library.android.uimobiletoolbox.select.SelectActivity
import com.solravel.library.android.uimobiletoolbox.select.SelectModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.Pair

/**
 * Rows are never patched in place: every change goes through onEvent, which writes to _boxtimes,
 * saves and then rebuilds the whole list from that state.
 */
class AdjustmentFragment : Fragment() {

    private val TAG = "AdjustmentFragment"

    /**
     * Assigned in onCreateView and read in onViewCreated and refresh; being lateinit, any access
     * before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: FragmentAdjustmentBinding
    /**
     * Record key taken from the "id" argument in onCreate; it is only read once, to load
     * _boxtimes.
     */
    private lateinit var _id: String
    /**
     * The record loaded once in onCreate. Every row label and every dialog's starting value is
     * read from it, and onEvent writes into this same object before asking the manager to save.
     */
    private lateinit var _boxtimes: BoxtimesState

    /**
     * Converts the method enums into display labels and into the item lists that the selection
     * dialogs show.
     */
    @Inject
    lateinit var translateManager: TranslateBase

    /**
     * Formats the hijri offset as days and the manual offsets as minutes for the row values.
     */
    @Inject
    lateinit var regionSettingsManager: RegionSettingsManager

    @Inject
    lateinit var eventsSettingsManager: EventsSettingsManager

    /**
     * Loads the record in onCreate and saves settings after each handled event.
     */
    @Inject
    lateinit var boxtimesManager: BoxtimesManager

    /**
     * Replaced by a fresh adapter on every refresh, so no adapter instance outlives one rebuild.
     */
    private lateinit var _adapter: SimplePreferenceAdapter

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the @Inject fields are already set when
        // onCreate calls boxtimesManager.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! operators throw if the fragment was created without a "id" string argument, as
        // newInstance supplies.
        _id = arguments!!.getString("id")!!
        // An id that getBoxtimes cannot resolve makes this !! throw a NullPointerException during
        // onCreate, before any view exists.
        _boxtimes = boxtimesManager.getBoxtimes(_id)!!
        // Registration is tied to onCreate/onDestroy rather than to the view, so a selection
        // result that arrives while the view is being recreated still reaches onEvent.
        RxBus.get().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentAdjustmentBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and divider are set up once here; refresh only swaps the adapter, so
        // repeated refreshes do not stack extra decorations.
        _binding.recyclerView.setHasFixedSize(true)
        _binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val dividerDecoration = DividerDecoration(_binding.recyclerView.context, 1)
        _binding.recyclerView.addItemDecoration(dividerDecoration)

        // First build of the rows; later builds come only from onEvent.
        refresh()
    }

    /**
     * Rebuilds every row from the current _boxtimes and installs a new adapter. Each
     * createSimpleItem gets a key, texts, the current value rendered as a string and a click
     * lambda that opens SelectActivity. The lambdas read _boxtimes when they are clicked, not when
     * they are built, but any change goes through onEvent, which rebuilds the rows anyway.
     */
    private fun refresh() {
        // var because the optional custom-method row is chained on conditionally below,
        // reassigning the builder.
        var preferenceBuilder = SimplePreferenceAdapter.Builder()
            .createSimpleHeader(getString(R.string.adjustment_preference_times_category_title))
            .createSimpleItem(
                key = AdjustmentEvent.METHOD,
                title = getString(R.string.adjustment_preference_method_title),
                detail = getString(R.string.adjustment_preference_method_detail),
                value = translateManager.getTranslateMethod(_boxtimes.adjustment.method.type)
            ) {
                // The returned Pair carries the selectable items in first and the items
                // pre-selected for the current method type in second, matching the list()
                // parameters.
                val list = translateManager.getMethods(_boxtimes.adjustment.method.type)
                // The tag "AdjustmentEvent" must equal the Tag in onEvent's @Subscribe; with any
                // other string the choice would never reach onEvent.
                SelectActivity.Builder(activity!!).create(
                    model = SelectModel(
                        title = getString(R.string.adjustment_preference_method_title),
                        tag = "AdjustmentEvent",
                        key = AdjustmentEvent.METHOD
                    ).list(
                        items = list.first,
                        selectedItems = list.second
                    )
                ).start()
            }

        // Custom rows appear only for the two custom method types, and only these branches
        // dereference parameters with !!. onEvent always builds those types through
        // createAngleAngle/createAngleTime, which supply parameters. Example: fajrAngle 12.0 and
        // ishaAngle 12.0 show as "12.00°, 12.00°". String.format uses the default locale, so some
        // devices show a decimal comma.
        if (_boxtimes.adjustment.method.type == MethodType.CustomAngleAngle) {
            preferenceBuilder = preferenceBuilder.createSimpleItem(
                key = AdjustmentEvent.ANGLE_ANGLE,
                title = getString(R.string.adjustment_preference_angle_angle_method_title),
                detail = getString(R.string.adjustment_preference_angle_angle_method_detail),
                value = String.format(
                    "%.2f°, %.2f°",
                    _boxtimes.adjustment.method.parameters!!.fajrAngle,
                    _boxtimes.adjustment.method.parameters!!.ishaAngle
                )
            ) {
                // Opens an edit form with two text fields, each limited to 10..20 by the
                // validators. The list returned to onEvent follows the order of editItems: index 0
                // is the Fajr angle and index 1 the Isha angle.
                SelectActivity.Builder(activity!!).create(
                    model = SelectModel(
                        title = getString(R.string.adjustment_preference_method_title),
                        tag = "AdjustmentEvent",
                        key = AdjustmentEvent.ANGLE_ANGLE
                    ).edit(
                        editItems = listOf(
                            EditItem(
                                title = "Fajr Angle",
                                value = _boxtimes.adjustment.method.parameters!!.fajrAngle.toString(),
                                validator = Validator.Number(
                                    operators = listOf(Min(10.0), Max(20.0)),
                                    errorMessage = getString(R.string.validator_fajr_angle_error_message)
                                )
                            ),
                            EditItem(
                                title = "Isha Angle",
                                value = _boxtimes.adjustment.method.parameters!!.ishaAngle.toString(),
                                validator = Validator.Number(
                                    operators = listOf(Min(10.0), Max(20.0)),
                                    errorMessage = getString(R.string.validator_isha_angle_error_message)
                                )
                            )
                        )
                    )
                ).start()
            }
        } else if (_boxtimes.adjustment.method.type == MethodType.CustomAngleTime) {
            // Angle-plus-time variant: the Fajr angle is formatted with %.2f and the Isha time
            // with %d. %d needs an integral value, and onEvent fills ishaTime with Int values.
            // Example: 12.0 and 45 show as "12.00°, 45 mins".
            preferenceBuilder = preferenceBuilder.createSimpleItem(
                key = AdjustmentEvent.ANGLE_TIME,
                title = getString(R.string.adjustment_preference_angle_time_method_title),
                detail = getString(R.string.adjustment_preference_angle_time_method_detail),
                value = String.format(
                    "%.2f°, %d mins",
                    _boxtimes.adjustment.method.parameters!!.fajrAngle,
                    _boxtimes.adjustment.method.parameters!!.ishaTime
                )
            ) {
                // Index 0 of the returned list is the Fajr angle (10..20) and index 1 is the Isha
                // time in minutes (30..120). The extra Integer operator exists because onEvent
                // parses that second value with toInt.
                SelectActivity.Builder(activity!!).create(
                    model = SelectModel(
                        title = getString(R.string.adjustment_preference_method_title),
                        tag = "AdjustmentEvent",
                        key = AdjustmentEvent.ANGLE_TIME
                    ).edit(
                        editItems = listOf(
                            EditItem(
                                title = "Fajr Angle",
                                value = _boxtimes.adjustment.method.parameters!!.fajrAngle.toString(),
                                validator = Validator.Number(
                                    operators = listOf(Min(10.0), Max(20.0)),
                                    errorMessage = getString(R.string.validator_fajr_angle_error_message)
                                )
                            ),
                            EditItem(
                                title = "Isha Time",
                                value = _boxtimes.adjustment.method.parameters!!.ishaTime.toString(),
                                validator = Validator.Number(
                                    operators = listOf(Min(30.0), Max(120.0), com.solravel.library.android.toolbox.validator.Integer()),
                                    errorMessage = getString(R.string.validator_isha_time_error_message)
                                )

                            )
                        )
                    )
                ).start()
            }
        }

        // Rows added from here on appear for every method type, after the optional custom row.
        preferenceBuilder = preferenceBuilder.createSimpleItem(
            key = AdjustmentEvent.ANGLE_BASED_METHOD,
            title = getString(R.string.adjustment_preference_angle_based_method_title),
            detail = getString(R.string.adjustment_preference_angle_based_method_detail),
            value = translateManager.getTranslateAngleBasedMethod(_boxtimes.adjustment.angleBasedMethod)
        ) {
            // Same Pair shape as in the method row: the available options, then the currently
            // selected one(s).
            val list = translateManager.getAngleBasedMethods(_boxtimes.adjustment.angleBasedMethod)
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_angle_based_method_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.ANGLE_BASED_METHOD
                ).list(
                    items = list.first,
                    selectedItems = list.second
                )
            ).start()
        }.createSimpleItem(
            key = AdjustmentEvent.ASR_METHOD,
            title = getString(R.string.adjustment_preference_asr_method_title),
            detail = getString(R.string.adjustment_preference_asr_method_detail),
            value = translateManager.getTranslateAsrMethod(_boxtimes.adjustment.asrMethod)
        ) {
            // Asr calculation choice; onEvent casts the returned value to AsrMethodType.
            val list = translateManager.getAsrMethods(_boxtimes.adjustment.asrMethod)
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_asr_method_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.ASR_METHOD
                ).list(
                    items = list.first,
                    selectedItems = list.second
                )
            ).start()
        }.createSimpleItem(
            key = AdjustmentEvent.MIDNIGHT_METHOD,
            title = getString(R.string.adjustment_preference_midnight_method_title),
            detail = getString(R.string.adjustment_preference_midnight_method_detail),
            value = translateManager.getTranslateMidnightMethod(_boxtimes.adjustment.midnightMethod)
        ) {
            // Midnight calculation choice; onEvent casts the returned value to MidnightMethodType.
            val list = translateManager.getMidnightMethods(_boxtimes.adjustment.midnightMethod)
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_midnight_method_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MIDNIGHT_METHOD
                ).list(
                    items = list.first,
                    selectedItems = list.second
                )
            ).start()
        }.createSimpleItem(
            key = AdjustmentEvent.HIJRI,
            title = getString(R.string.adjustment_preference_hijri_title),
            detail = getString(R.string.adjustment_preference_hijri_detail),
            value = regionSettingsManager.stringIntervalDays(_boxtimes.adjustment.hijri)
        ) {
            // The slider range of -10..10 bounds the hijri offset in days. onEvent stores the
            // slider value as an Int without any further range check.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_hijri_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.HIJRI
                ).slider(
                    min = -10,
                    max = 10,
                    currentValue = _boxtimes.adjustment.hijri,
                    valueLabel = "days"
                )
            ).start()
        }.createSimpleHeader(
            title = getString(R.string.adjustment_preference_manual_times_category_title)
        ).createSimpleItem(
            key = AdjustmentEvent.MANUAL_SUNRISE,
            title = getString(R.string.adjustment_preference_manual_sunrise_title),
            detail = getString(R.string.adjustment_preference_manual_sunrise_detail),
            value = regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.sunrise)
        ) {
            // Every manual offset below uses the same -30..30 slider, labelled "mins". The
            // returned Int is stored as-is in the matching field of adjustment.manual.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_manual_sunrise_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MANUAL_SUNRISE
                ).slider(
                    min = -30,
                    max = 30,
                    currentValue = _boxtimes.adjustment.manual.sunrise,
                    valueLabel = "mins"
                )
            ).start()
        }.createSimpleItem(
            key = AdjustmentEvent.MANUAL_SUNSET,
            title = getString(R.string.adjustment_preference_manual_sunset_title),
            detail = getString(R.string.adjustment_preference_manual_sunset_detail),
            value = regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.sunset)
        ) {
            // Same slider pattern for sunset; only the key and the target field change.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_manual_sunset_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MANUAL_SUNSET
                ).slider(
                    min = -30,
                    max = 30,
                    currentValue = _boxtimes.adjustment.manual.sunset,
                    valueLabel = "mins"
                )
            ).start()
        }.createSimpleItem(
            key = AdjustmentEvent.MANUAL_MIDNIGHT,
            title = getString(R.string.adjustment_preference_manual_midnight_title),
            detail = getString(R.string.adjustment_preference_manual_midnight_detail),
            value = regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.midnight)
        ) {
            // Same slider pattern for the midnight offset, which is separate from the midnight
            // calculation method row above.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_manual_midnight_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MANUAL_MIDNIGHT
                ).slider(
                    min = -30,
                    max = 30,
                    currentValue = _boxtimes.adjustment.manual.midnight,
                    valueLabel = "mins"
                )
            ).start()
        }.createSimpleHeader(
            title = getString(R.string.adjustment_preference_manual_prayer_times_category_title)
        ).createSimpleItem(
            key = AdjustmentEvent.MANUAL_FAJR,
            title = getString(R.string.adjustment_preference_manual_fajr_title),
            detail = getString(R.string.adjustment_preference_manual_fajr_detail),
            value = regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.fajr)
        ) {
            // Prayer-time offsets: each key here maps to exactly one manual field in onEvent.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_manual_fajr_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MANUAL_FAJR
                ).slider(
                    min = -30,
                    max = 30,
                    currentValue = _boxtimes.adjustment.manual.fajr,
                    valueLabel = "mins"
                )
            ).start()
        }.createSimpleItem(
            key = AdjustmentEvent.MANUAL_DHUHR,
            title = getString(R.string.adjustment_preference_manual_dhuhr_title),
            detail = getString(R.string.adjustment_preference_manual_dhuhr_detail),
            value = regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.dhuhr)
        ) {
            // Same -30..30 minute slider, applied to dhuhr.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_manual_dhuhr_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MANUAL_DHUHR
                ).slider(
                    min = -30,
                    max = 30,
                    currentValue = _boxtimes.adjustment.manual.dhuhr,
                    valueLabel = "mins"
                )
            ).start()
        }.createSimpleItem(
            key = AdjustmentEvent.MANUAL_ASR,
            title = getString(R.string.adjustment_preference_manual_asr_title),
            detail = getString(R.string.adjustment_preference_manual_asr_detail),
            value = regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.asr)
        ) {
            // Same slider pattern, applied to asr; this is separate from the Asr method row.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_manual_asr_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MANUAL_ASR
                ).slider(
                    min = -30,
                    max = 30,
                    currentValue = _boxtimes.adjustment.manual.asr,
                    valueLabel = "mins"
                )
            ).start()
        }.createSimpleItem(
            key = AdjustmentEvent.MANUAL_MAGHRIB,
            title = getString(R.string.adjustment_preference_manual_maghrib_title),
            detail = getString(R.string.adjustment_preference_manual_maghrib_detail),
            value = regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.maghrib)
        ) {
            // Same -30..30 minute slider, applied to maghrib.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_manual_maghrib_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MANUAL_MAGHRIB
                ).slider(
                    min = -30,
                    max = 30,
                    currentValue = _boxtimes.adjustment.manual.maghrib,
                    valueLabel = "mins"
                )
            ).start()
        }.createSimpleItem(
            key = AdjustmentEvent.MANUAL_ISHA,
            title = getString(R.string.adjustment_preference_manual_isha_title),
            detail = getString(R.string.adjustment_preference_manual_isha_detail),
            value = regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.isha)
        ) {
            // Same -30..30 minute slider, applied to isha.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_manual_isha_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MANUAL_ISHA
                ).slider(
                    min = -30,
                    max = 30,
                    currentValue = _boxtimes.adjustment.manual.isha,
                    valueLabel = "mins"
                )
            ).start()
        }.createSimpleHeader(
            title = getString(R.string.adjustment_preference_manual_fasting_times_category_title)
        ).createSimpleItem(
            key = AdjustmentEvent.MANUAL_SAHUR,
            title = getString(R.string.adjustment_preference_manual_sahur_title),
            detail = getString(R.string.adjustment_preference_manual_sahur_detail),
            value = regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.sahur)
        ) {
            // Fasting offsets. onEvent lists these two keys in the reverse order, which has no
            // effect because each key sets its own field.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_manual_sahur_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MANUAL_SAHUR
                ).slider(
                    min = -30,
                    max = 30,
                    currentValue = _boxtimes.adjustment.manual.sahur,
                    valueLabel = "mins"
                )
            ).start()
        }.createSimpleItem(
            key = AdjustmentEvent.MANUAL_IFTAR,
            title = getString(R.string.adjustment_preference_manual_iftar_title),
            detail = getString(R.string.adjustment_preference_manual_iftar_detail),
            value = regionSettingsManager.stringIntervalMinutes(_boxtimes.adjustment.manual.iftar)
        ) {
            // Same slider pattern for iftar; the list ends after this row.
            SelectActivity.Builder(activity!!).create(
                model = SelectModel(
                    title = getString(R.string.adjustment_preference_manual_iftar_title),
                    tag = "AdjustmentEvent",
                    key = AdjustmentEvent.MANUAL_IFTAR
                ).slider(
                    min = -30,
                    max = 30,
                    currentValue = _boxtimes.adjustment.manual.iftar,
                    valueLabel = "mins"
                )
            ).start()
        }

        // The builder is consumed only here, after all conditional chaining is done.
        _adapter = preferenceBuilder.createAdapter()
        // Setting a new adapter redraws every row from the rebuilt data.
        _binding.recyclerView.adapter = _adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed fragment and keep delivering events to it.
        RxBus.get().unregister(this)
    }

    // Applies a value chosen in SelectActivity, then saves the settings and redraws the list
    @Subscribe(
        thread = EventThread.MAIN_THREAD,
        tags = [Tag("AdjustmentEvent")]
    )
    /**
     * The type of event.second depends on the key: the method types for list rows, List<String>
     * for edit forms and Int for sliders. A value of the wrong type makes the cast throw
     * ClassCastException on the main thread.
     */
    fun onEvent(event: Pair<AdjustmentEvent, Any>) {
        when (event.first) {
            AdjustmentEvent.METHOD -> {
                // This cast is unchecked against the list the dialog offered; it relies on
                // translateManager.getMethods supplying MethodType items.
                val methodType = event.second as MethodType
                when (methodType) {
                    // A switch to a custom type seeds fajrAngle 12.0 and ishaAngle 12.0. Both lie
                    // inside the 10..20 validator range, and they give refresh the parameters it
                    // reads with !!.
                    MethodType.CustomAngleAngle -> {
                        _boxtimes.adjustment.method = MethodState.createAngleAngle(
                            fajrAngle = 12.0,
                            ishaAngle = 12.0
                        )
                    }
                    MethodType.CustomAngleTime -> {
                        // The seed values 12.0 and 45 fall inside the edit form's ranges of 10..20
                        // and 30..120.
                        _boxtimes.adjustment.method = MethodState.createAngleTime(
                            fajrAngle = 12.0,
                            ishaTime = 45
                        )
                    }
                    else -> {
                        // Non-custom types are built without parameters; refresh reads parameters
                        // only for the two custom types.
                        _boxtimes.adjustment.method = MethodState.create(methodType)
                    }
                }
            }
            AdjustmentEvent.ANGLE_ANGLE -> {
                // The List<String> cast is unchecked because of generic erasure.
                val result = event.second as List<String>
                // A shorter list leaves the method unchanged, but the code still falls through to
                // save and refresh.
                if (result.size >= 2) {
                    _boxtimes.adjustment.method = MethodState.createAngleAngle(
                        fajrAngle = result[0].toDouble(),
                        ishaAngle = result[1].toDouble()
                    )
                }
            }
            AdjustmentEvent.ANGLE_TIME -> {
                val result = event.second as List<String>
                if (result.size >= 2) {
                    _boxtimes.adjustment.method = MethodState.createAngleTime(
                        fajrAngle = result[0].toDouble(),
                        ishaTime = result[1].toInt()
                    )
                }
            }
            AdjustmentEvent.ANGLE_BASED_METHOD -> {
                // The selected item is stored directly as the enum value.
                _boxtimes.adjustment.angleBasedMethod = event.second as AngleBasedMethodType
            }
            AdjustmentEvent.ASR_METHOD -> {
                _boxtimes.adjustment.asrMethod = event.second as AsrMethodType
            }
            AdjustmentEvent.MIDNIGHT_METHOD -> {
                _boxtimes.adjustment.midnightMethod = event.second as MidnightMethodType
            }
            AdjustmentEvent.HIJRI -> {
                // Slider results come back as Int, within the slider's -10..10 bounds.
                _boxtimes.adjustment.hijri = event.second as Int
            }
            AdjustmentEvent.MANUAL_SUNRISE -> {
                // Each manual branch writes a single minute offset; the other offsets are left
                // untouched.
                _boxtimes.adjustment.manual.sunrise = event.second as Int
            }
            AdjustmentEvent.MANUAL_SUNSET -> {
                _boxtimes.adjustment.manual.sunset = event.second as Int
            }
            AdjustmentEvent.MANUAL_MIDNIGHT -> {
                _boxtimes.adjustment.manual.midnight = event.second as Int
            }
            AdjustmentEvent.MANUAL_FAJR -> {
                _boxtimes.adjustment.manual.fajr = event.second as Int
            }
            AdjustmentEvent.MANUAL_DHUHR -> {
                _boxtimes.adjustment.manual.dhuhr = event.second as Int
            }
            AdjustmentEvent.MANUAL_ASR -> {
                _boxtimes.adjustment.manual.asr = event.second as Int
            }
            AdjustmentEvent.MANUAL_MAGHRIB -> {
                _boxtimes.adjustment.manual.maghrib = event.second as Int
            }
            AdjustmentEvent.MANUAL_ISHA -> {
                _boxtimes.adjustment.manual.isha = event.second as Int
            }
            AdjustmentEvent.MANUAL_IFTAR -> {
                _boxtimes.adjustment.manual.iftar = event.second as Int
            }
            AdjustmentEvent.MANUAL_SAHUR -> {
                _boxtimes.adjustment.manual.sahur = event.second as Int
            }
            else -> {
            }
        }
        // Runs after every event, including ones that changed nothing, because there is no early
        // return. The call takes no argument, so the edited record is not passed to it explicitly.
        boxtimesManager.saveBoxtimesSettings()
        // Rebuilding afterwards makes the rows show the new values, and it makes the custom-method
        // row appear or disappear after a method change.
        refresh()
    }

    companion object {
        /**
         * The only construction path shown that supplies the "id" argument onCreate requires;
         * creating the fragment directly makes onCreate throw.
         */
        fun newInstance(id: String): AdjustmentFragment {
            return AdjustmentFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                }
            }
        }
    }
}
