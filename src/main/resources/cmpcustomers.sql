CREATE TABLE IF NOT EXISTS cmpcustomers (
    custId VARCHAR(255) PRIMARY KEY,
    custName VARCHAR(255),
    outStanding DOUBLE
)
