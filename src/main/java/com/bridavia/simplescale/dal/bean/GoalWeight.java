/*
 * Persists a goal weight as an ORMan entity, storing the same goal in pounds, kilograms and stones
 * as text, with an auto-incremented id and an optional date.
 */
package com.bridavia.simplescale.dal.bean;

import org.orman.mapper.Model;
import org.orman.mapper.annotation.Entity;
import org.orman.mapper.annotation.NotNull;
import org.orman.mapper.annotation.PrimaryKey;

@Entity
@Deprecated
public class GoalWeight  extends Model<GoalWeight>
{
    /**
     * The key is generated on insert, so a new object needs no id before insert is called.
     */
    @PrimaryKey(autoIncrement = true)
    private long id;

    @NotNull
    private String goalPounds = null;

    @NotNull
    private String goalKilograms = null;

    @NotNull
    private String goalStones = null;

    /**
     * A primitive without the not-null marker, so it reads as 0 until setDate is called.
     */
    private long date;

    public long getDate()
    {
        return date;
    }

    public void setDate(long date)
    {
        this.date = date;
    }

    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getGoalPounds()
    {
        return goalPounds;
    }

    public void setGoalPounds(String goalPounds)
    {
        this.goalPounds = goalPounds;
    }

    public String getGoalStones()
    {
        return goalStones;
    }

    public void setGoalStones(String goalStones)
    {
        this.goalStones = goalStones;
    }

    public String getGoalKilograms()
    {
        return goalKilograms;
    }

    public void setGoalKilograms(String goalKilograms)
    {
        this.goalKilograms = goalKilograms;
    }
}
