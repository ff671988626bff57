package com.bridavia.simplescale.util;

import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dal.realm.GoalWeight;
import com.bridavia.simplescale.dal.realm.Weight;

import java.text.DecimalFormat;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * util class for weight modifications
 */
public class WeightUtil {

    @Inject
    SettingUtil settingUtil;

    public WeightUtil(final SimpleScaleApplication simpleScaleApplication) {
        simpleScaleApplication.getAppComponent().inject(this);
    }

    /**
     * does and saves necessary weight calculations to goalweight
     * @param goalWeight
     */
    public void populateGoalWeight(final GoalWeight goalWeight) {
        // Takes the first non-zero field in the order pounds, kilograms, stones. That value is
        // then treated as being in the current setting's unit, whichever field it came from.
        double weight;
        if (goalWeight.getPounds() != 0) {
            weight = goalWeight.getPounds();
        }
        else if (goalWeight.getKilograms() != 0) {
            weight = goalWeight.getKilograms();
        }
        else { // note: stones is a double, it can be 0
            weight = goalWeight.getStones();
        }

        // All three fields are rewritten, including the one the value came from.
        populateGoalWeight(goalWeight, weight);
    }

    /**
     * Every conversion starts from the same input, not from a field already rewritten, so the
     * order of the setters does not matter. For example, metric 70 gives pounds 154.32 and stones
     * 11.02.
     */
    public void populateGoalWeight(final GoalWeight goalWeight, double weight) {
        goalWeight.setPounds(convertToPounds(weight));
        goalWeight.setKilograms(convertToKilograms(weight));
        goalWeight.setStones(convertToStones(weight));
    }

    /**
     * does and saves necessary weight calculations to weight
     * @param weightObj
     */
    public void populateWeight(final Weight weightObj) {

        // Same selection rule as populateGoalWeight: first non-zero of pounds, kilograms, stones,
        // read in the current unit.
        double weight;
        if (weightObj.getPounds() != 0) {
            weight = weightObj.getPounds();
        }
        else if (weightObj.getKilograms() != 0) {
            weight = weightObj.getKilograms();
        }
        else { // note: stones is a double, it can be 0
            weight = weightObj.getStones();
        }

        populateWeight(weightObj, weight);
    }

    /**
     * does and saves necessary weight calculations to weight
     * @param weightObj
     * @param weight
     */
    public void populateWeight(final Weight weightObj, final double weight) {
        weightObj.setPounds(convertToPounds(weight));
        weightObj.setKilograms(convertToKilograms(weight));
        weightObj.setStones(convertToStones(weight));
    }

    /**
     * when metric - converts kg to stones
     * when stone - no op
     * when imperial - converts lbs to stones
     * @param weight
     * @return - new weight
     */
    public double convertToStones(final double weight) {
        Timber.v("converting weight to stones");
        // An unset unit falls through to the stone branch and returns the input unchanged.
        double weightToReturn = weight;
        // convert weight to stones, default is original weight
        if (settingUtil.isMetric()) {

            // 6.35029 kg per stone.
            weightToReturn = weight / 6.35029;
        }
        else if (settingUtil.isImperial()) {

            // 14 lb per stone.
            weightToReturn = weight / 14.0;
        }
        else { // stone
            Timber.v("doing nothing cause weight is already stones");
        }

        return weightToReturn;
    }



    /**
     * when metric - converts kg to lbs
     * when stone - converts stone to lbs
     * when imperial - no op
     * @param weight
     * @return - new weight
     */
    public double convertToPounds(final double weight) {
        Timber.v("converting weight to pounds");
        // An unset unit falls through and returns the input unchanged.
        double weightToReturn = weight;
        // convert weight to pounds, default is original weight
        if (settingUtil.isMetric()) {

            // 2.20462 lb per kg.
            weightToReturn = weight * 2.20462;
        }
        else if (settingUtil.isStone()) {

            weightToReturn = weight * 14.0;
        }
        else { // imperial
            Timber.v("doing nothing cause weight is already stones");
        }

        return weightToReturn;
    }


    /**
     * when metric - no op
     * when stone - converts stone to kg
     * when imperial - converts lbs to kg
     * @param weight
     * @return - new weight
     */
    public double convertToKilograms(final double weight) {
        Timber.v("converting weight to stones");
        // An unset unit falls through and returns the input unchanged.
        double weightToReturn = weight;
        // convert weight to kilograms, default is original weight
        if (settingUtil.isImperial()) {

            weightToReturn = weight / 2.20462;
        }
        else if (settingUtil.isStone()) {

            weightToReturn = weight * 6.35029;
        }
        else { // metric
            Timber.v("doing nothing cause weight is already stones");
        }

        return weightToReturn;
    }

    /**
     * returns the correct weight based on user settings
     * @param goalWeight
     * @return - pounds | kilograms | stones
     */
    public double getDoubleWeight(final GoalWeight goalWeight) {
        // An unset unit falls through to stones.
        return (settingUtil.isImperial()) ?
                goalWeight.getPounds() :
                (settingUtil.isMetric()) ?
                        goalWeight.getKilograms() : goalWeight.getStones();
    }

    /**
     * returns the correct weight based on user settings
     * @param weight
     * @return - pounds | kilograms | stones
     */
    public double getDoubleWeight(final Weight weight) {
        return (settingUtil.isImperial()) ?
                weight.getPounds() :
                (settingUtil.isMetric()) ?
                        weight.getKilograms() : weight.getStones();
    }

    /**
     * calculates the difference between two weights
     * @param currentWeight
     * @param initialWeight
     * @return - formatted weight difference
     */
    public String getWeightDifference(final double currentWeight, final double initialWeight) {
        StringBuilder buff = new StringBuilder();

        try {
            // "+ " is shown only when current exceeds initial, so equal weights give "- 0". For
            // example, initial 180 and current 175.5 give "- 4.5 lbs".
            double difference = Math.abs(initialWeight - currentWeight);
            Timber.v("weight difference: %s", difference);

            if (initialWeight < currentWeight) {
                buff.append("+ ");
            }
            else {
                buff.append("- ");
            }
            buff.append(formatDecimal(difference));
            Timber.v("weight after format: %s", buff.toString());
        }
        catch (final Exception e) {
            Timber.e(e, "error occurred");
        }

        // The unit is appended only when a sign and value were written. An unset unit gives "lbs".
        if (StringUtils.isNotBlank(buff.toString())) {
            buff.append(" ");
            if (settingUtil.isMetric()) {

                buff.append("kg");
            }
            else if (settingUtil.isStone()) {

                buff.append("st");
            }
            else {

                buff.append("lbs");
            }
        }

        return StringUtils.defaultString(buff.toString());
    }

    /**
     * returns the weight as a string with correct unit
     * @param weight
     * @return - weight as a string
     */
    public String getWeightString(final double weight) {
        Timber.v("get weight text");

        StringBuilder buff = new StringBuilder();
        // The result has a leading and a trailing space around the number, e.g. " 72 kg".
        buff.append(" ").append(formatDecimal(weight)).append(" ");
        if (settingUtil.isMetric()) {
            buff.append("kg");
        } else if (settingUtil.isStone()) {
            buff.append("st");
        } else {
            buff.append("lbs");
        }
        Timber.v("weight text: %s", buff.toString());

        return buff.toString();
    }

    /**
     * formats weight down to at most two decimal places
     * @param weight
     * @return - formatted weight
     */
    public String formatDecimal(final double weight) {
        Timber.v("formatting decimal for weight");
        String weightAfterFormat;

        // Double.toString output decides the branch. 72.0 becomes "72", 72.5 stays "72.5", and
        // 72.125 goes through DecimalFormat with half-even rounding to "72.12". Large values in E
        // notation split into more than two tokens and also reach DecimalFormat.
        String s = Double.toString(weight);
        String[] tokens = s.split("\\.");

        if (tokens.length > 1) {
            if (tokens[1].length() > 2) {

                // DecimalFormat uses the default locale, so the separator may be a comma.
                DecimalFormat df = new DecimalFormat("#.##");
                weightAfterFormat = df.format(weight);
            }
            else if (StringUtils.equals(tokens[1], "00") || StringUtils.equals(tokens[1], "0")) {

                weightAfterFormat = tokens[0];
            }
            else {

                weightAfterFormat = s;
            }
        }
        else {

            weightAfterFormat = tokens[0];
        }

        return weightAfterFormat;
    }
}
