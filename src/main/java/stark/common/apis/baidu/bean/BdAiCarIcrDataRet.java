package stark.common.apis.baidu.bean;

/**
 * One candidate of a car recognition, with the model's year.
 */
public class BdAiCarIcrDataRet extends BdAiIcrDataRet {
    public String year;
}
