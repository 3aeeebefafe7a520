/**
* Bean-instance view of the CMPCustEJB entity bean: its life-cycle,
* create, finder and field access methods as the container calls them.
*/
public interface CMPCustEJB2_907vhu_Intf
    extends weblogic.ejb20.interfaces.WLEnterpriseBean, weblogic.ejb20.persistence.spi.CMPBean
{



    /**
     * The container hands the EntityContext in here and takes it back through unsetEntityContext.
     */
    public void setEntityContext(javax.ejb.EntityContext ctx);
    public void unsetEntityContext();
    public void ejbRemove()
        throws javax.ejb.RemoveException;
    public void ejbActivate();
    public void ejbPassivate();
    public void ejbLoad();
    public void ejbStore();
    /**
     * Returns the String primary key. The home's static block looks up this exact (String, double,
     * String) signature, and ejbPostCreate's, by reflection, so changing either one makes that
     * class fail to initialize.
     */
    public java.lang.String ejbCreate (java.lang.String p1, double p2, java.lang.String p3)
        throws javax.ejb.CreateException;
    public void ejbPostCreate (java.lang.String p1, double p2, java.lang.String p3);

    /**
     * setCustId and getCustId are not part of the CMPCustomer local interface; only the name and
     * outstanding accessors are reached through the local object.
     */
    public void setCustId (java.lang.String p1);
    public void setCustName (java.lang.String p1);
    public void setOutStanding (double p1);
    public java.lang.String getCustId ();
    public java.lang.String getCustName ();
    public double getOutStanding ();


    public java.lang.Object ejbFindByPrimaryKey (java.lang.String p1)
        throws javax.ejb.FinderException, javax.ejb.EJBException;


    /**
     * These take a JDBC ResultSet and a boxed column index. One builds a primary key given a class
     * loader, and the other fills field group 0 of the given bean.
     */
    public java.lang.Object __WL_getPKFromRSInstance(java.sql.ResultSet resultSet, java.lang.Integer rsIndex, java.lang.ClassLoader loader) throws java.sql.SQLException, java.lang.Exception;
    public void __WL_loadGroup0FromRS(java.sql.ResultSet resultSet, java.lang.Integer rsIndex, CMPCustEJB2_907vhu_Intf bean) throws java.sql.SQLException, java.lang.Exception;
    public boolean __WL_exists(java.lang.Object pk);
    public boolean __WL_beanIsLoaded();


}
